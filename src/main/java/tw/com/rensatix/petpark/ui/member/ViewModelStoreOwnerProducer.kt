/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; a result that is not an
 * owner fails at the cast.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModel 存储所有者生成器
 * 
 * 职责：生成 ViewModelStoreOwner 实例
 */
class ViewModelStoreOwnerProducer(
    private val ownerProducer: FragmentOwnerLambda4
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

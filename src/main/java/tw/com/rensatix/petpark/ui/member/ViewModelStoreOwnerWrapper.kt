/*
 * Defers getting the owner. Each invoke calls the stored producer again and casts the result to
 * ViewModelStoreOwner, failing at the cast if the result is not one.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModel 存储所有者包装器
 * 
 * 职责：包装 ViewModelStoreOwner 实例
 * - 用于延迟获取 Fragment 的 viewModelStoreOwner
 */
class ViewModelStoreOwnerWrapper : () -> ViewModelStoreOwner {

    private val ownerProducer: FragmentOwnerLambda22

    constructor(ownerProducer: FragmentOwnerLambda22) {
        this.ownerProducer = ownerProducer
    }

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

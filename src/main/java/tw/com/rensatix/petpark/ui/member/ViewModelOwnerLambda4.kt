/*
 * Returns whatever FragmentOwnerLambda3 produces, cast to ViewModelStoreOwner. A result of any
 * other type throws ClassCastException.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStoreOwner

/**
 * 委派給 [ownerProducer] 取得 [ViewModelStoreOwner]。
 */
class ViewModelOwnerLambda4(
    private val ownerProducer: FragmentOwnerLambda3
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}

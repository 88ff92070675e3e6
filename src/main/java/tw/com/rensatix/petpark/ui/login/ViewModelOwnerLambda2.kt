/*
 * Calls ownerProducer for the fragment and returns it as a ViewModelStoreOwner, which androidx
 * fragments implement, so the cast holds.
 */
package tw.com.rensatix.petpark.ui.login

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModel所有者Lambda
 */
class ViewModelOwnerLambda2(
    private val ownerProducer: ViewModelOwnerProducer
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

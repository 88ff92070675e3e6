/*
 * Exposes the fragment from a FragmentOwnerProvider as a ViewModelStoreOwner, delegating each call
 * to that provider.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier(private val ownerProducer: FragmentOwnerProvider) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}

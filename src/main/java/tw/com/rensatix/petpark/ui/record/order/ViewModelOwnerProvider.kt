/*
 * Supplies the fragment from FragmentOwnerProvider as a ViewModelStoreOwner; AndroidX fragments
 * implement that interface.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: FragmentOwnerProvider) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

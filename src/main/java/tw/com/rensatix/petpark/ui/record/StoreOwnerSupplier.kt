/*
 * Wraps the fragment owner supplier so that its fragment is returned as a ViewModelStoreOwner.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSupplier(
    private val ownerProducer: FragmentOwnerSupplier,
) : Function0<ViewModelStoreOwner> {

    override fun invoke() = ownerProducer()
}

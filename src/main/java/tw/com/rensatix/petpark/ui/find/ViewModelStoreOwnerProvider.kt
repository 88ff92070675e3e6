/*
 * Calls the given FragmentOwnerProvider and casts its fragment to a ViewModelStoreOwner, which
 * throws if the fragment is not one.
 */
package tw.com.rensatix.petpark.ui.find

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: FragmentOwnerProvider
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

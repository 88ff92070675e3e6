/*
 * Adapts FragmentOwnerProvider to ViewModelStoreOwner by casting the fragment it returns on each
 * call.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: FragmentOwnerProvider
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}

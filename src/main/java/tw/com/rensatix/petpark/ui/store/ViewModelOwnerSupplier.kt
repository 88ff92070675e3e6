/*
 * Adapts a FragmentReference into a ViewModelStoreOwner source by returning its fragment.
 */
package tw.com.rensatix.petpark.ui.store

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier(
    private val ownerProducer: FragmentReference,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer.invoke()
}

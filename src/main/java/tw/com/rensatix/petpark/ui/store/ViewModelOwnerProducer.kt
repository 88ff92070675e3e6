/*
 * Exposes the fragment from a ViewModelFragmentSupplier as a ViewModelStoreOwner, which Fragment
 * implements.
 */
package tw.com.rensatix.petpark.ui.store

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: ViewModelFragmentSupplier,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}

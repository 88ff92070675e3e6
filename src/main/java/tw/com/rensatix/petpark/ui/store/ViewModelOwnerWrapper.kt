/*
 * Adapts a FragmentSupplier into a ViewModelStoreOwner source. Each call returns that same
 * fragment.
 */
package tw.com.rensatix.petpark.ui.store

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerWrapper(
    private val ownerProducer: FragmentSupplier,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}

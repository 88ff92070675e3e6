/*
 * Supplies the ViewModelStoreOwner by calling the wrapped FragmentProvider, so the owner is that
 * provider's fragment.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: FragmentProvider
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

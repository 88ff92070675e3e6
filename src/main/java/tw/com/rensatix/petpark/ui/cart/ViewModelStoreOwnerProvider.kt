/*
 * Casts what the owner provider returns to ViewModelStoreOwner; a value that is not one throws
 * ClassCastException.
 */
package tw.com.rensatix.petpark.ui.cart

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: ViewModelOwnerProvider
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}

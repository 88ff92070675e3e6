/*
 * Returns the ViewModelStore of the lazily resolved owner; the first invoke forces the Lazy to
 * resolve.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreGetter(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

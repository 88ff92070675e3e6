/*
 * Returns the ViewModelStore of the lazily resolved owner, so the owner is first resolved only
 * when a store is requested.
 */
package tw.com.rensatix.petpark.ui.product

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

/*
 * Reads the ViewModelStore from the lazily resolved owner, so the owner is resolved on the first
 * call only.
 */
package tw.com.rensatix.petpark.ui.cart

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

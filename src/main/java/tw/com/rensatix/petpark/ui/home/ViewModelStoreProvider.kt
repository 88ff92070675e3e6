/*
 * Supplies the view model store of an owner held in a Lazy, so the owner is resolved on first use
 * and reused afterwards.
 */
package tw.com.rensatix.petpark.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}

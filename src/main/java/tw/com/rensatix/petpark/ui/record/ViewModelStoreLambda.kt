/*
 * Returns the view model store of the lazily resolved owner. The first call resolves that owner.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Store producer for a `viewModels()` delegate. */
internal class ViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

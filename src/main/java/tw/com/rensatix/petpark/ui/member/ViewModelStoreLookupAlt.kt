package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Returns the view model store of a lazily resolved owner for a `by viewModels()` delegate. */
internal class ViewModelStoreLookupAlt(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * The owner is resolved on first call, not when this is constructed.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

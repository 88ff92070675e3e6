package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the view model store of the lazily resolved owner.
 */
class ViewModelStoreLambda2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * The first call resolves the lazy owner, and later calls reuse the same owner.
     */
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}

/*
 * Supplies the ViewModel factory for a lazily resolved store owner, preferring the owner's own
 * default factory and falling back to the parent fragment's.
 */
package tw.com.rensatix.petpark.ui.product

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    private val parent: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Reading value resolves the Lazy on the first call, not at construction.
        val ownerValue = owner.value
        val hasProvider = (ownerValue as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
        return hasProvider?.defaultViewModelProviderFactory ?: parent.defaultViewModelProviderFactory
    }
}

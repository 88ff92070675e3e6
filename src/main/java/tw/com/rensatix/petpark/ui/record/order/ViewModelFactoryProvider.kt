/*
 * Picks the ViewModelProvider.Factory for creating view models. It uses the owner's default
 * factory when that owner, resolved through the lazy delegate, implements
 * HasDefaultViewModelProviderFactory, and the given fragment's own default factory otherwise.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

/*
 * Picks the factory for creating a view model: the lazily resolved owner's default factory if it
 * has one, otherwise the parent fragment's default factory.
 */
package tw.com.rensatix.petpark.ui.find

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactoryProvider(
    private val parentFragment: Fragment,
    private val ownerDelegate: Lazy<Any>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner must be a ViewModelStoreOwner, or this cast throws ClassCastException.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: parentFragment.defaultViewModelProviderFactory
    }
}

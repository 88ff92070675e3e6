/*
 * Produces a ViewModel factory when invoked, resolving the lazy owner first. The owner's default
 * factory wins when it implements HasDefaultViewModelProviderFactory. Otherwise the parent
 * fragment's default factory is used.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryProducer(
    private val parentFragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: parentFragment.defaultViewModelProviderFactory
    }
}

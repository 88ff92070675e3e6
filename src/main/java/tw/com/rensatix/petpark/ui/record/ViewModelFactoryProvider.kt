/*
 * Picks the ViewModel factory. It uses the lazy owner's default factory when that owner implements
 * HasDefaultViewModelProviderFactory, and otherwise falls back to the given fragment's own default
 * factory.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val parentFragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = owner
        // Reading owner.value resolves the lazy owner at call time.
        val defaultFactory = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

        return defaultFactory ?: parentFragment.defaultViewModelProviderFactory
    }
}

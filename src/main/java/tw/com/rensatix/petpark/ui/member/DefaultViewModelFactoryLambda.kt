/*
 * Picks the view model factory. It reads ownerDelegate.value, which forces the lazy owner, and
 * uses the owner's default factory when the owner implements HasDefaultViewModelProviderFactory.
 * Otherwise it falls back to the parent fragment's default factory.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryLambda(
    private val parentFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: parentFragment.defaultViewModelProviderFactory
    }
}

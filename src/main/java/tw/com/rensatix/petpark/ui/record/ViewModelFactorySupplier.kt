/*
 * Chooses the ViewModelProvider.Factory. The owner's default factory is used if the owner
 * implements HasDefaultViewModelProviderFactory. Otherwise null falls through to the parent
 * fragment's default factory.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactorySupplier(
    private val parentFragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {

        // Resolving the lazy owner once here means the type check and the cast act on the same
        // instance.
        val viewModelStoreOwner = owner.value
        val defaultFactory = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else {
            null
        }
        return defaultFactory ?: parentFragment.defaultViewModelProviderFactory
    }
}

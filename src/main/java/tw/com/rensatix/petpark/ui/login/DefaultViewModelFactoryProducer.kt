package tw.com.rensatix.petpark.ui.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default view model factory, falling back to the fragment's own.
class DefaultViewModelFactoryProducer(private val parentFragment: androidx.fragment.app.Fragment,
                                      private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * Resolved on every call, and reading owner.value initializes the lazy owner. Owners without a
     * default factory get parentFragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: parentFragment.defaultViewModelProviderFactory
}

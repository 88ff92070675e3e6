/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved owner. It prefers the owner's own
 * default factory and falls back to the fragment's default factory.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryFallbackLambda(private val this_viewModels: Fragment, private val ownerDelegate: kotlin.Lazy<*>) : kotlin.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the lazy owner. The hard cast throws if it is not a
        // ViewModelStoreOwner, while the safe cast merely yields null and triggers the fallback.
        val storeOwner = (ownerDelegate.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
        return storeOwner?.defaultViewModelProviderFactory ?: this_viewModels.defaultViewModelProviderFactory
    }
}

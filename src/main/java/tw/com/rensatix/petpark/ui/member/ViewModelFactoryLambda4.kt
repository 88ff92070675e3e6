/*
 * Returns the lazily resolved owner's default ViewModelProvider.Factory when the owner offers one.
 * Otherwise it falls back to the fragment's.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda4(private val this_viewModels: Fragment, private val ownerDelegate: kotlin.Lazy<*>) : kotlin.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner must be a ViewModelStoreOwner or the first cast throws; lacking
        // HasDefaultViewModelProviderFactory only yields null.
        val storeOwner = (ownerDelegate.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
        return storeOwner?.defaultViewModelProviderFactory ?: this_viewModels.defaultViewModelProviderFactory
    }
}

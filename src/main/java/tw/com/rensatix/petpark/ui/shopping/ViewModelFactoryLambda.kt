/*
 * Supplies the ViewModel factory when it is invoked. It resolves the lazy owner, uses that owner's
 * default factory if it offers one, and otherwise falls back to the fragment's own default
 * factory.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(private val thisViewModels: Fragment, private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: 
        thisViewModels.defaultViewModelProviderFactory
    }
}

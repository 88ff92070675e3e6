/*
 * Chooses the view model factory for a lazily resolved owner: the owner's own default factory when
 * it has one, otherwise the fragment's default factory.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    private val viewModelsFragment: Fragment,
    private val ownerLazy: Lazy<@JvmSuppressWildcards Any>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner here, and the cast throws unless it is a
        // ViewModelStoreOwner.
        val owner = ownerLazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: viewModelsFragment.defaultViewModelProviderFactory
    }
}

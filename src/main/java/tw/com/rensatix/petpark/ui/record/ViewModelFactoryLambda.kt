/*
 * Chooses the factory for a view model. It uses the owner's default factory when the owner
 * provides one, and falls back to parentFragment's default factory otherwise. Reading owner.value
 * resolves the lazy owner.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Factory producer for a `viewModels()` delegate. */
internal class ViewModelFactoryLambda(
    private val parentFragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.value.let {
        (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: parentFragment.defaultViewModelProviderFactory
    }
}

/*
 * Chooses the ViewModelProvider.Factory for a view model request, as a () ->
 * ViewModelProvider.Factory function.
 */
package tw.com.rensatix.petpark.ui.message

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function 繼承包裝。
 */
internal class ViewModelFactoryAltLambda(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Uses the owner's default factory when it implements HasDefaultViewModelProviderFactory,
        // and otherwise the fragment's own default factory.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

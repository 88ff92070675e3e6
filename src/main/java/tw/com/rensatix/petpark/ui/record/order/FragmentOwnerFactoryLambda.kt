/*
 * Chooses the factory for OrderDetailDeliveryFragment's view-model lazy, which shares one owner
 * lazy with the store and extras producers.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [owner]'s default [ViewModelProvider.Factory], or the fragment's when the owner has none.
 */
internal class FragmentOwnerFactoryLambda(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading owner.value here initialises that shared lazy if neither the store nor the extras
     * producer has done so yet.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory

}

/*
 * Implements the () -> ViewModelProvider.Factory function type, so an instance can be handed to
 * any API that asks for a factory producer and picks the factory only when it is called.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 優先使用 owner 的預設 factory，否則使用 fragment 的預設 factory
 */
class DefaultViewModelFactoryLambda(
    val thisViewModels: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>,
) :
    () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Reading ownerDelegate.value starts the lazy owner on the first call; the cast then reads
        // the same Lazy again and gets the same instance, and a null factory also falls through to
        // the fragment's.
        return (if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else null)
            ?: thisViewModels.defaultViewModelProviderFactory
    }

}

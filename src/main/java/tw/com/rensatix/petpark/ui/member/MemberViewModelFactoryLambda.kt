/*
 * Supplies a ViewModelProvider.Factory on demand. It uses the resolved owner's default factory
 * when the owner provides one, otherwise the parent fragment's default factory.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModel 工廠：優先取持有者的預設 factory，無則回退 Fragment 本身之 factory。
 */
class MemberViewModelFactoryLambda(
    private val parent: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here resolves the lazy owner only when a factory is first requested.
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: parent.defaultViewModelProviderFactory
    }
}

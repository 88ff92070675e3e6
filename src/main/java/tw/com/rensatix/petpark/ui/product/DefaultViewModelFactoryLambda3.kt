/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved store owner. It returns the owner's
 * default factory when the owner provides one, and otherwise falls back to the fragment's own
 * default factory.
 */
package tw.com.rensatix.petpark.ui.product

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class DefaultViewModelFactoryLambda3(
    private val parentFragment: Fragment,
    private val ownerDelegate: Lazy<@JvmSuppressWildcards ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner, so invoke needs the owner to be resolvable by then.
        val owner = ownerDelegate.value

        /** 1. 優先嘗試從所有者 (owner) 獲取 */
        val ownerFactory = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory

        /** 2. 如果有值就回傳它 */
        if (ownerFactory != null) return ownerFactory

        /** 3. 否則回頭使用 Fragment 本身的預設 Factory */
        return parentFragment.defaultViewModelProviderFactory
    }
}

/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup. It uses the lazily resolved
 * owner's default factory when the owner offers one, and otherwise falls back to the fragment's
 * own default factory.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// 获取工厂对象
class DefaultViewModelFactoryProvider(private val fragment: Fragment,
                                      private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the Lazy owner here, at factory lookup, rather than at
        // construction.
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}

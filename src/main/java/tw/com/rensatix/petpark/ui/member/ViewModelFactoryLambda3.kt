package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Returns the lazily resolved owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory. Otherwise it falls back to the fragment's own default
 * factory.
 */
internal class ViewModelFactoryLambda3(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * ViewModelFactory 實作：
     * 1. 先取 fn（owner.value 如實作 HasDefaultViewModelProviderFactory）
     * 2. factory = fn 的 defaultViewModelProviderFactory
     * 3. 如 factory 為 null，走 fragment.defaultViewModelProviderFactory
     * 4. 回傳 factory
     */
    override fun invoke(): ViewModelProvider.Factory {
        // 1. 先解析出
        val fn: Any = owner.value

        // 2. 如果 fn 本身支援，就拿它的 default factory
        val factory: ViewModelProvider.Factory? =
            if (fn is HasDefaultViewModelProviderFactory) {
                fn.defaultViewModelProviderFactory
            } else {
                // Owners without a default factory fall through to the fragment fallback below.
                null
            }
        if (factory != null) {
            return factory
        } else {
            // 3. fallback: fragment 的 default factory
            val parentFactory = fragment.defaultViewModelProviderFactory
            return parentFactory
        }
    }
}

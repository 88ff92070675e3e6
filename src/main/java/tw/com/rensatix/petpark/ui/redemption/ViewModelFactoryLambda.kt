package tw.com.rensatix.petpark.ui.redemption

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 實現 ViewModel 工廠提供者。
 * 負責提供 ViewModel 的創建工廠實例。
 * 它通常使用 `HasDefaultViewModelProviderFactory` 來獲取默認的 ViewModel 提供者工廠。
 *
 * @param fragment 代表當前的 Fragment 實例。
 * @param ownerDelegate 延遲初始化的 ViewModelStoreOwner。
 */
class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * 執行 Lambda 以獲取 [ViewModelProvider.Factory]。
     * 優先從 Owner 的 `defaultViewModelProviderFactory` 獲取，如果不行，則回退到 Fragment 自身的。
     *
     * @return ViewModelProvider.Factory 實例。
     */
    override fun invoke(): ViewModelProvider.Factory {
            // A Fragment owner implements HasDefaultViewModelProviderFactory, so the fragment's
            // own factory is the fallback only for other owners.
            return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }
}

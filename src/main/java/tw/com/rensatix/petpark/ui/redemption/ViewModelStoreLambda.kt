package tw.com.rensatix.petpark.ui.redemption

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 *  提供 [ViewModelStore] 實例的 Lambda 表達式。
 *  這是 ViewModel 儲存的核心，負責管理所有 ViewModel 實例。
 *
 * @param ownerDelegate 延遲初始化的 ViewModelStoreOwner，用於獲取其 `viewModelStore`。
 */
class ViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * 執行 Lambda 以獲取 [ViewModelStore] 實例。
     *
     * @return ViewModelStore 實例。
     */
    override fun invoke(): ViewModelStore {
        // Reading value resolves the lazy owner on the first call; later calls get the same store.
        return ownerDelegate.value.viewModelStore
    }
}

package tw.com.rensatix.petpark.ui.redemption

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 實現 ViewModel 的創建額外參數提供者。
 * 負責為 ViewModel 的創建提供必要的額外數據。
 * 它通常使用 `HasDefaultViewModelProviderFactory` 來獲取默認的 ViewModel 提供者工廠及其創建額外參數。
 *
 * @param ownerDelegate 延遲初始化的 ViewModelStoreOwner。
 */
class CreationExtrasLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Stays null, so invoke always takes the owner's default extras or the empty set.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
            // Owners that do not implement HasDefaultViewModelProviderFactory get
            // CreationExtras.Empty rather than null.
            return extrasProducer?.invoke()
                ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}

package tw.com.rensatix.petpark.ui.redemption

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 提供 [ViewModelStoreOwner] 實例的 Lambda 表達式。
 * 在 Fragment 的 `viewModels()` 委派中，它的職責是確定 ViewModel 的生命週期範圍。
 *
 * @param ownerProducer 返回 [Fragment] 的 Lambda 表達式，作為 ViewModelStoreOwner 的提供者。
 */
class ViewModelOwnerLambda(
    ownerProducer: FragmentProviderLambda
) : () -> ViewModelStoreOwner {
    /**
     * Held as a plain function type. The Fragment it returns also serves as the
     * ViewModelStoreOwner.
     */
    private val ownerProducer: () -> Fragment = ownerProducer

    /**
     * 執行 Lambda 以獲取 [ViewModelStoreOwner] 實例。
     *
     * @return [Fragment] 實例作為 ViewModelStoreOwner。
     */
    override fun invoke(): ViewModelStoreOwner {
        // The Fragment is returned as is; a Fragment is a ViewModelStoreOwner, so no cast is
        // needed.
        return ownerProducer.invoke()
    }
}

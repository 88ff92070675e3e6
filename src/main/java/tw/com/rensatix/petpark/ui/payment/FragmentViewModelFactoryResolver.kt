package tw.com.rensatix.petpark.ui.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * viewModels 的工廠 lambda：
 * 先用 owner 的預設工廠，沒有才退回這顆 Fragment 的預設工廠。
 */
class FragmentViewModelFactoryResolver(
    private val thisViewModels: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading owner.value forces the Lazy owner, so this must only run once that owner can be
     * created. An owner that does not implement HasDefaultViewModelProviderFactory falls through
     * to the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}

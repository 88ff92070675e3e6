/*
 * Picks the view model factory: the owner's default factory if the owner implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModel 預設工廠提供者
 * 
 * 職責：提供 ViewModel 的預設工廠
 * - 優先使用 owner 的 defaultViewModelProviderFactory（如果存在）
 * - 否則使用 fragment 的 defaultViewModelProviderFactory
 */
class ViewModelDefaultFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner, so the owner producer runs on the first
        // call.
        val ownerValue = owner.value
        val hasDefaultFactory = ownerValue as? HasDefaultViewModelProviderFactory

        return hasDefaultFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

/*
 * Returns the ViewModelStore of the lazily resolved owner. The Lazy is resolved on the first call,
 * so later calls use the same owner.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 取得 owner 的 [ViewModelStore]。
 */
class ViewModelStoreLambda22(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

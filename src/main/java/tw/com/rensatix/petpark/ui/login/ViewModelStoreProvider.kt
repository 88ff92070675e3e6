/*
 * Reads owner.value, resolving the lazy owner if needed, and hands back that owner's
 * ViewModelStore.
 */
package tw.com.rensatix.petpark.ui.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStore提供者
 */
class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

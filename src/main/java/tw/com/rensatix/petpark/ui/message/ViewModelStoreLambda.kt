/*
 * Gives the ViewModelStore of a lazily supplied owner, as a () -> ViewModelStore function.
 */
package tw.com.rensatix.petpark.ui.message

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function 繼承包裝。
 */
internal class ViewModelStoreLambda(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading owner.value resolves the lazy owner if that has not happened yet.
        return owner.value.viewModelStore
    }
}

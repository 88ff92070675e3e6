/*
 * Supplies a ViewModelStore on demand. It reads the lazy owner's value, which may create the owner
 * on first use, and returns that owner's store.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreLambda3(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {

    /**
     * ViewModelStore 實作：
     * 1. 取得結果 fn
     * 2. 回傳其 store
     */
    override fun invoke(): ViewModelStore {
        val fn = owner.value
        val store = fn.viewModelStore
        return store
    }
}

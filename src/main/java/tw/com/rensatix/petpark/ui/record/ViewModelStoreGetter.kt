/*
 * Returns the ViewModelStore of the lazily resolved owner, and resolves that owner on first
 * invocation.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        val storeOwner = owner.value
        return storeOwner.viewModelStore
    }
}

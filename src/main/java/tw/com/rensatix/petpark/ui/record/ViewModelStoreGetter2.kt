/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on the first call.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// viewModelStore getter
class ViewModelStoreGetter2(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

/*
 * Resolves the lazy owner and returns its ViewModelStore on each call.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {

    override fun invoke() = owner.value.viewModelStore
}

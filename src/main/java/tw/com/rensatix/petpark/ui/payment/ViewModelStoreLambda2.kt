/*
 * Returns the view model store of the owner behind the Lazy. Because owner.value is read only
 * inside invoke, the owner is not resolved until the first call.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda2(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

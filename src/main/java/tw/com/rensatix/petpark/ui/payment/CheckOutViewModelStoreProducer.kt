/*
 * Returns the ViewModelStore of the lazily resolved owner. Reading owner.value resolves it, and
 * the cast throws if the owner is not a ViewModelStoreOwner.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CheckOutViewModelStoreProducer(private val owner: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}

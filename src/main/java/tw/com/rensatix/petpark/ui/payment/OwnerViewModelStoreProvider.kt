/*
 * Returns the ViewModelStore of the lazily obtained owner, which must be a ViewModelStoreOwner or
 * the cast throws.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val owner: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (owner.value as ViewModelStoreOwner).viewModelStore
}

/*
 * Returns the ViewModelStore of the owner resolved from the lazy delegate, which creates the owner
 * on first use; the value must be a ViewModelStoreOwner.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MemberViewModelStoreProducer(
    private val ownerDelegate: Lazy<*>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value as ViewModelStoreOwner
        return owner.viewModelStore
    }
}

/*
 * Returns the ViewModelStore of the owner held by the lazy delegate, resolving that owner on first
 * use if needed.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreOfDelegateLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

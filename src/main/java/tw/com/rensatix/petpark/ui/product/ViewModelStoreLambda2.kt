/*
 * Gives the ViewModelStore of the owner held in ownerDelegate; the owner is resolved at this call
 * rather than at construction.
 */
package tw.com.rensatix.petpark.ui.product

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreLambda2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

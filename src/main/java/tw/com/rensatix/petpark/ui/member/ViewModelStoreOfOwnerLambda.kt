/*
 * Gives the ViewModelStore belonging to the lazily resolved owner, initializing that owner when it
 * is first read.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreOfOwnerLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

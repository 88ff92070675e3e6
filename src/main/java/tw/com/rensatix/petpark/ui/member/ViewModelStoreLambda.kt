/*
 * Returns the ViewModelStore of the owner held in ownerLazy. The first call resolves that owner.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}

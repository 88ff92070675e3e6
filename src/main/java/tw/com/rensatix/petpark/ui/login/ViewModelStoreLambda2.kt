/*
 * Returns the owner's ViewModelStore; the first call resolves the lazy owner, and later calls
 * reuse that same owner instance.
 */
package tw.com.rensatix.petpark.ui.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStore Lambda
 */
class ViewModelStoreLambda2(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

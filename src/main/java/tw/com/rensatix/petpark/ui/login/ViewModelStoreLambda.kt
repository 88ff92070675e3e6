/*
 * Gives the ViewModelStore of a lazily held owner, forcing the Lazy only when this function is
 * invoked.
 */
package tw.com.rensatix.petpark.ui.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<Any?>(
        0), Function0<Any?> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

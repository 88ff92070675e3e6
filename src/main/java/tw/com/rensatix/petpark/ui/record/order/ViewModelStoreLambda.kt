/*
 * Returns the view-model store of the lazily resolved owner, resolving the Lazy on the first call
 * and casting the result to ViewModelStoreOwner.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(private val ownerDelegate: Lazy<*>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}

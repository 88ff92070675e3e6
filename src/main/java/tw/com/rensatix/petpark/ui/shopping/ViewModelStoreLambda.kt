/*
 * Supplies a ViewModelStore on demand by resolving the lazy owner on each call and returning its
 * store.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val ownerDelegate: Lazy<*>) :
    () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        // The first call triggers the lazy initialization. A value that is not a
        // ViewModelStoreOwner throws ClassCastException.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        return owner.viewModelStore
    }
}

package tw.com.rensatix.petpark.ui.shopping

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lazy ViewModelStore provider
 * Returns ViewModelStore from ownerDelegate.getValue as ViewModelStoreOwner
 */
class LazyOwnerViewModelStore(
    private val ownerDelegate: Lazy<Any>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Reading value runs the lazy initializer the first time. A non-ViewModelStoreOwner result
        // throws ClassCastException.
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}

package tw.com.rensatix.petpark.ui.shopping

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * LazyOwnerStore - ViewModelStore provider
 * Calls viewModelStore on ViewModelStoreOwner retrieved from lazy evaluation
 */
class LazyOwnerStore(
    private val ownerDelegate: Lazy<Any>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading value runs the lazy initializer the first time. A non-ViewModelStoreOwner result
        // throws ClassCastException.
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}

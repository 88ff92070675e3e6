package tw.com.rensatix.petpark.ui.store

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of a lazily resolved owner.
 */
class ViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    /**
     * The owner is resolved on the first call, so this can be built before the owner exists.
     */
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

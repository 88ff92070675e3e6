/*
 * Returns the ViewModelStore of the owner held in a Lazy, resolving that Lazy on first use; the
 * cast throws if the owner is not a ViewModelStoreOwner.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * LazyViewModelStore - ViewModelStoreProducer
 * Returns ViewModelStore from ownerDelegate
 */
class LazyViewModelStore(
    private val ownerDelegate: Lazy<Any>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value as ViewModelStoreOwner
        return owner.viewModelStore
    }
}

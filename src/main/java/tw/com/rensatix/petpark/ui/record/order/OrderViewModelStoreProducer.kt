/*
 * Returns the ViewModelStore of the owner held behind the lazy delegate, resolving that delegate
 * on the first call.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OrderViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

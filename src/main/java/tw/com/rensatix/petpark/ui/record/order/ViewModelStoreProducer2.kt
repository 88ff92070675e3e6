/*
 * Supplies the ViewModelStore of the owner behind the lazy delegate, which is resolved on the
 * first call.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

/*
 * Returns the ViewModelStore of a lazily resolved owner; the first call initialises the owner
 * lazy.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}

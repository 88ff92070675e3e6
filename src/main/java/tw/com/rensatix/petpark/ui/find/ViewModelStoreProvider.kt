/*
 * Returns the ViewModelStore of the lazily resolved owner; the cast throws if the owner is not a
 * ViewModelStoreOwner.
 */
package tw.com.rensatix.petpark.ui.find

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProvider(private val ownerDelegate: Lazy<Any>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value as ViewModelStoreOwner
        return owner.viewModelStore
    }
}

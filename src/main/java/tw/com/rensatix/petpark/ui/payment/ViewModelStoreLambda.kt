/*
 * Returns the ViewModelStore of the lazily resolved owner; the cast throws unless that owner is a
 * ViewModelStoreOwner.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val ownerLazy: Lazy<@JvmSuppressWildcards Any>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerLazy.value as ViewModelStoreOwner).viewModelStore
}

/*
 * Supplies the CreationExtras used when creating a view model for a lazily held owner. The owner
 * is resolved only when the extras are requested. If it implements
 * HasDefaultViewModelProviderFactory, its default creation extras are used; otherwise
 * CreationExtras.Empty is returned.
 */
package tw.com.rensatix.petpark.ui.product

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        // The property is copied to a local so that the null check and the call below see the same
        // reference.
        val extrasProducer = extrasProducer
        // When no producer is present, this goes straight to the owner's defaults or to Empty.
        return if (extrasProducer != null) {
            val defaultViewModelCreationExtras = extrasProducer()
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras
            }
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        } else {
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}

/*
 * Supplies the CreationExtras for a view model lookup. When the lazily resolved owner implements
 * HasDefaultViewModelProviderFactory, its default extras are returned; otherwise
 * CreationExtras.Empty is returned.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CheckOutCreationExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    // No extras producer is passed in, so this stays null.
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val entry = owner
        // Reading owner.value creates the lazy owner on the first call, so this must run only once
        // the owner can be resolved.
        val factory = entry.value as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

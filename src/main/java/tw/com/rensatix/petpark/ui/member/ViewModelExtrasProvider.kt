/*
 * Supplies CreationExtras for building a ViewModel, with a fixed order of sources.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        // A non-null result from the producer wins, while a null result falls through to the
        // owner.
        val block = extrasProducer

        if (block != null) {
            val extras = block()
            if (extras != null) {
                return extras
            }
        }

        // The owner's default extras are used when it provides them; otherwise
        // CreationExtras.Empty is returned, so the result is never null.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

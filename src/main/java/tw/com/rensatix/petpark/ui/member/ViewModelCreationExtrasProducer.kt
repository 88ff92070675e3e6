/*
 * Produces CreationExtras for ViewModel creation from the lazy owner: an owner with a default
 * factory supplies its default extras, and any other owner gives CreationExtras.Empty.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val ownerDelegate: Lazy<*>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var extrasProducerResult: CreationExtras?
        extrasProducerResult = null
        if (extrasProducerResult != null) {
            return extrasProducerResult
        }
        // Reading the delegate creates the owner if needed, and the value must be a
        // ViewModelStoreOwner.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}

/*
 * Supplies the CreationExtras for building a ViewModel. It uses the producer's result if there is
 * one. Otherwise it takes the lazy owner's default extras when that owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty when it does not.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val owner: Lazy<ViewModelStoreOwner>,
): Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        val owner = owner
        val extrasProducer = extrasProducer
        // The owner is resolved only when this runs, and the cast is repeated after the type check
        // inside the branch.
        val defaultCreationExtras = extrasProducer
            ?.invoke()
            ?: if (owner.value is HasDefaultViewModelProviderFactory) {
                (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        return defaultCreationExtras
    }
}

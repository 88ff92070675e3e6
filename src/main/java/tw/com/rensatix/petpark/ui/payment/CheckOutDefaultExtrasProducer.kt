/*
 * Supplies CreationExtras for creating a ViewModel. It uses extrasProducer's result when that
 * gives one, otherwise the lazily resolved owner's default extras, or CreationExtras.Empty when no
 * default factory is offered.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CheckOutDefaultExtrasProducer(private val owner: Lazy<*>) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        // Reading owner.value resolves the lazy owner, and the cast throws if the owner is not a
        // ViewModelStoreOwner.
        return extrasProducer?.invoke()
            ?: (owner.value as ViewModelStoreOwner).let { storeOwner ->
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}

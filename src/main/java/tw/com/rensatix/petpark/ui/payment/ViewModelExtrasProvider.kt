/*
 * Supplies CreationExtras for a view model: the owner's default extras when the lazily obtained
 * owner has a default factory, otherwise CreationExtras.Empty.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val owner: Lazy<*>) :
    () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

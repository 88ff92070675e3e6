/*
 * Supplies CreationExtras for a view model lookup: a non-null result from extrasProducer is used
 * first, then the owner's default extras, and otherwise the empty set.
 */
package tw.com.rensatix.petpark.ui.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras生产者
 */
class CreationExtrasProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val result = producer()
            if (result != null) return result
        }
        
        // Reading owner.value resolves the lazy owner here, so the owner is obtained only when
        // extras are first requested.
        val ownerValue = owner.value
        return if (ownerValue is HasDefaultViewModelProviderFactory) {
            (ownerValue as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}

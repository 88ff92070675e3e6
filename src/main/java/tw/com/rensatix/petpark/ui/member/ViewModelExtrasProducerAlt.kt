/*
 * Resolves CreationExtras like ViewModelExtrasProducer but declares a non-null result: the owner's
 * defaults, or CreationExtras.Empty for other owners.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducerAlt(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras?> {
    /**
     * Always null, so result is null and the owner branch runs.
     */
    private val extrasProducer: Function0<CreationExtras?>?
        get() = null

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        val result = if (producer != null) producer.invoke() else null
        if (result != null) {
            return result
        } else {
            val owner = ownerDelegate.value
            // Owners without a default factory get empty extras rather than null.
            return if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}

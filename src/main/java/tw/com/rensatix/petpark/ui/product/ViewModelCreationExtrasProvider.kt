/*
 * Supplies CreationExtras for a lazily resolved store owner. It tries a custom producer first,
 * then the owner's default extras, and falls back to CreationExtras.Empty.
 */
package tw.com.rensatix.petpark.ui.product

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelCreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    // No custom producer is supplied, so the owner's extras are used
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)? = null

    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        val producer = extrasProducer
        if (producer != null) return producer.invoke()
        val ownerValue = owner.value
        val hasProvider = (ownerValue as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
        // An owner without a default factory gets CreationExtras.Empty rather than null.
        return hasProvider?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}

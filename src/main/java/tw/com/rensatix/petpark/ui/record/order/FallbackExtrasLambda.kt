/*
 * Supplies CreationExtras for a ViewModel whose store owner is resolved lazily.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class FallbackExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Always null, so invoke goes straight to the owner's default extras.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Reading owner.value resolves the lazy owner. An owner without a default factory yields
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}

/*
 * Supplies the CreationExtras for building a view model from the owner held behind a lazy
 * delegate.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ApplyReturnCreationExtrasProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    /**
     * Uses the owner's default extras when it implements HasDefaultViewModelProviderFactory, and
     * CreationExtras.Empty otherwise.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}

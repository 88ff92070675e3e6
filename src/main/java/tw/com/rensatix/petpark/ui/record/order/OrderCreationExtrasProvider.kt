/*
 * Provides CreationExtras for view model creation from the owner resolved through a lazy delegate.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OrderCreationExtrasProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    /**
     * Takes the owner's defaultViewModelCreationExtras when it implements
     * HasDefaultViewModelProviderFactory, and returns CreationExtras.Empty otherwise.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}

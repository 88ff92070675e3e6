/*
 * Supplies the creation extras for building a view model. It takes them from the lazily resolved
 * owner when that owner offers defaults.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras of the lazily resolved owner, or empty extras.
 */
class OwnerCreationExtrasLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // Reading ownerDelegate.value resolves the owner on the first call. An owner without
        // HasDefaultViewModelProviderFactory gives CreationExtras.Empty instead of an error.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

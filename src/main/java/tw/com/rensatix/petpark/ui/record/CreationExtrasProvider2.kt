/*
 * Supplies CreationExtras for a ViewModel lookup, resolving the lazy owner on call and using its
 * default extras when it implements HasDefaultViewModelProviderFactory.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()?.let { it }
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    // Owners without a default factory get CreationExtras.Empty, so the call still
                    // returns a value.
                    CreationExtras.Empty
                }
            }
    }
}

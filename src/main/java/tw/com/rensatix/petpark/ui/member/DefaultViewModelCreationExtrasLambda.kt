/*
 * Supplies CreationExtras for a view model. It reads ownerDelegate.value, which resolves the lazy
 * owner, and returns the owner's default extras when the owner implements
 * HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelCreationExtrasLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

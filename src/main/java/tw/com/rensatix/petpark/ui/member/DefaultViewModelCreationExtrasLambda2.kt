/*
 * Supplies CreationExtras for a lazily resolved ViewModel owner. It tries the producer first, then
 * the owner's defaults, then an empty set.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelCreationExtrasLambda2(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    /**
     * This is always null, so invoke goes straight to the owner's defaults.
     */
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

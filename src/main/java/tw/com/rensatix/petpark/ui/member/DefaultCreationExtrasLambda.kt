/*
 * Supplies the CreationExtras used when creating a view model, trying three sources in a fixed
 * order.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class DefaultCreationExtrasLambda(private val ownerLazy: Lazy<ViewModelStoreOwner?>) :
    Function0<CreationExtras?> {
    private val extrasProducer: (() -> @JvmSuppressWildcards CreationExtras)? = null
    override fun invoke(): CreationExtras {

        // The producer's extras come first. Next come the owner's defaultViewModelCreationExtras,
        // when the owner implements HasDefaultViewModelProviderFactory. Otherwise
        // CreationExtras.Empty is returned.
        if (this.extrasProducer != null) {
            val extras = this.extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }

        // Reading ownerLazy.value here makes the owner resolve on the first call.
        val owner = this.ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }

        return CreationExtras.Empty
    }
}

/*
 * Supplies the CreationExtras used when building a ViewModel. A non-null result from
 * extrasProducer is returned first, and otherwise the extras come from the owner in the lazy
 * delegate.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasLambda2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        val function = extrasProducer
        if (function != null) {
            val invoke = function.invoke()
            if (invoke != null) {
                return invoke
            }
        }
        // The lazy owner is resolved here, at call time. An owner without a default factory gets
        // CreationExtras.Empty.
        val owner = ownerDelegate.value
        return (if ((owner is HasDefaultViewModelProviderFactory)) owner.defaultViewModelCreationExtras else CreationExtras.Empty) as CreationExtras
    }
}

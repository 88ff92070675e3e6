/*
 * Produces the CreationExtras for building a ViewModel. A non-null result from extrasProducer is
 * returned as is, and otherwise the owner from the lazy delegate supplies its default extras.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelCreationExtrasLambda(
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
        // The lazy owner is resolved when this line runs. An owner that lacks
        // HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
        val value = ownerDelegate.value
        return value.let {
            (if ((it is HasDefaultViewModelProviderFactory))
                it.defaultViewModelCreationExtras
            else
                CreationExtras.Empty) as CreationExtras
        }
    }
}

/*
 * Supplies CreationExtras for ViewModel creation. It tries the producer first, then the owner's
 * default extras, then CreationExtras.Empty.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** 給定 View Model 工廠使用的：擷取 CreationExtras（先用自訂的 producer，沒有才退回宿主的）。 */
class ViewModelCreationExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Declared as null, so invoke always moves on to the owner's defaults.
     */
    private val extrasProducer: (() -> CreationExtras?)? = null
    override fun invoke(): CreationExtras {
        // An owner that does not implement HasDefaultViewModelProviderFactory yields
        // CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

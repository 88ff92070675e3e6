/*
 * Supplies CreationExtras for a view model request, usable wherever a () -> CreationExtras lambda
 * is expected.
 */
package tw.com.rensatix.petpark.ui.message

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Function 繼承包裝。
 */
internal class CreationExtrasAltLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val extrasProducer: (() -> CreationExtras)? = null
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Tries the explicit producer first, then the owner's default extras when it implements
        // HasDefaultViewModelProviderFactory, and otherwise falls back to CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: owner.value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras }
            ?: CreationExtras.Empty
    }
}

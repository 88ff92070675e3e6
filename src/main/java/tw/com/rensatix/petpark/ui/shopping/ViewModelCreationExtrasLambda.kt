/*
 * Supplies CreationExtras for ViewModel creation: the producer field is null, so the lazily
 * resolved owner's default extras are used when it provides them, and CreationExtras.Empty
 * otherwise, so the result is never null.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelCreationExtrasLambda(private val ownerLazy: Lazy<ViewModelStoreOwner?>) :
    Function0<CreationExtras?> {
    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}

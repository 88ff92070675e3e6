/*
 * Provides CreationExtras for a ViewModel, preferring the extrasProducer field if it yields any.
 * Otherwise it resolves the lazy owner and returns that owner's default creation extras when it
 * implements HasDefaultViewModelProviderFactory, or CreationExtras.Empty.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let {
            return it
        }

        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

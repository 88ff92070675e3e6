/*
 * Returns the extras a view model is created with. These are the owner's default creation extras
 * when the owner provides them, and CreationExtras.Empty otherwise.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Extras producer for a `viewModels()` delegate with no explicit extras. */
internal class DefaultCreationExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.let { return it.invoke() }
        // Reading owner.value resolves the lazy owner on the first call.
        return owner.value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
    }
}

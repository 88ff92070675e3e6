/*
 * Supplies CreationExtras for building a view model: the lazily resolved owner's
 * defaultViewModelCreationExtras when it has a default factory, otherwise CreationExtras.Empty.
 */
package tw.com.rensatix.petpark.ui.find

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasProvider(
    private val ownerDelegate: Lazy<Any>
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // The Lazy is resolved here, at first use, not at construction.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

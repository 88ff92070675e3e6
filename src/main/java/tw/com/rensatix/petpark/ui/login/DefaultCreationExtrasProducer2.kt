/*
 * Gives CreationExtras for a view model lookup, preferring a non-null result from extrasProducer,
 * then the owner's default extras.
 */
package tw.com.rensatix.petpark.ui.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 默认 CreationExtras 生产者
 */
class DefaultCreationExtrasProducer2(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.let { producer ->
            val result = producer()
            if (result != null) return result
        }

        val ownerValue = owner.value
        // Owners that do not implement HasDefaultViewModelProviderFactory get CreationExtras.Empty
        // instead of an error.
        return (ownerValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

/*
 * Supplies CreationExtras for a lazily resolved ViewModel owner: extras from extrasProducer come
 * first, then the owner's default extras if it implements HasDefaultViewModelProviderFactory, then
 * CreationExtras.Empty.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * DefaultViewModelExtras - Returns the producer's CreationExtras if any,
 * otherwise the owner's default extras, otherwise empty extras
 */
class DefaultViewModelExtras(
    private val ownerDelegate: Lazy<Any>
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        val producer = extrasProducer

        if (producer == null) {
            // Reading ownerDelegate.value resolves the lazy owner if needed; the cast throws if it
            // is not a ViewModelStoreOwner.
            val storeOwner = (ownerDelegate.value as ViewModelStoreOwner)
            val hasExtras = storeOwner as? HasDefaultViewModelProviderFactory
            if (hasExtras != null) {
                return hasExtras.defaultViewModelCreationExtras
            } else {
                return CreationExtras.Empty
            }
        }

        val extras = producer.invoke()

        var result: CreationExtras? = extras
        // A producer that returns null falls back the same way as having no producer.
        if (result == null) {
            val storeOwner = (ownerDelegate.value as ViewModelStoreOwner)
            val hasExtras = storeOwner as? HasDefaultViewModelProviderFactory
            if (hasExtras != null) {
                result = hasExtras.defaultViewModelCreationExtras
            } else {
                result = CreationExtras.Empty
            }
        }
        return result
    }
}

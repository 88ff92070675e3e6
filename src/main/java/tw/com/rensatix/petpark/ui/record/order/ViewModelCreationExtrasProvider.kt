/*
 * Supplies CreationExtras for a lazily resolved view-model owner. A non-null result from
 * extrasProducer is used first; otherwise the owner's default extras are returned, or Empty when
 * the owner has no default factory.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasProvider(private val ownerDelegate: Lazy<*>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    /**
     * This is always null here, so invoke goes straight to the owner fallback.
     */
    val extrasProducer: (() -> CreationExtras?)? = null
    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        if (function0 != null) {
            val creationExtras = function0.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        val owner = ownerDelegate.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

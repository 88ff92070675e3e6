/*
 * Supplies CreationExtras for a view model lookup. It returns the owner's default creation extras
 * when the lazily resolved owner implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise.
 */
package tw.com.rensatix.petpark.ui.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelExtrasLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<Any?>(
        0), Function0<Any?> {
    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras
        // Reading ownerDelegate.value resolves the lazy owner here, on the first call.
        val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}

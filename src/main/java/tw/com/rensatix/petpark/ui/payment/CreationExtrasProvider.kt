/*
 * Supplies ViewModel creation extras. An explicit producer wins when it returns non-null.
 * Otherwise the lazily resolved owner's default extras are used, or Empty when the owner has no
 * default factory.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    // No extras producer is supplied, so the owner's defaults are used.
    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        val function: Function0<CreationExtras?>? = this.extrasProducer
        if (function != null) {
            val extras: CreationExtras? = function.invoke()
            if (extras != null) {
                return extras
            }
        }

        // Reading value forces the Lazy owner, so this must run only once that owner can be
        // created.
        val value: Any? = owner.value
        return (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

/*
 * Supplies the CreationExtras used to build a ViewModel. The extras producer field is tried first.
 * Next come the owner's default extras, if the owner implements
 * HasDefaultViewModelProviderFactory. Otherwise CreationExtras.Empty is returned.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        val owner = owner
        val extrasProducer = extrasProducer
        // Reading owner.value resolves the lazy owner when this is invoked, not when the object is
        // built.
        val defaultCreationExtras = extrasProducer
            ?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

        return defaultCreationExtras
    }
}

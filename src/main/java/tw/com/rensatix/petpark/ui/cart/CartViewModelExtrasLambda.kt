package tw.com.rensatix.petpark.ui.cart

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Supplies the [CreationExtras] for a lazily created ViewModel: the owner's
 * default extras when it provides them, otherwise empty extras.
 */
class CartViewModelExtrasLambda(
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * Always null, so invoke always takes the owner's extras.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Reading ownerDelegate.value resolves the lazy owner; an owner without default factory
     * support gets CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
        }
}

/*
 * Supplies CreationExtras for a ViewModel request from a lazily resolved owner: the owner's
 * default extras when it has a default factory, otherwise CreationExtras.Empty.
 */
package tw.com.rensatix.petpark.ui.message

internal class CreationExtrasLambda2(
    private val ownerDelegate: kotlin.Lazy<*>,
) : () -> androidx.lifecycle.viewmodel.CreationExtras? {
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras?)? = null
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras? {
        extrasProducer?.invoke()?.let { return it }
        // Reading value forces the lazy, and an owner that is not a ViewModelStoreOwner fails this
        // cast.
        val owner = ownerDelegate.value as androidx.lifecycle.ViewModelStoreOwner
        return if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
    }
}

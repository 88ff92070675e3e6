/*
 * Supplies CreationExtras for a view model lookup. It reads the default extras of the lazily
 * resolved owner and falls back to CreationExtras.Empty when the owner offers none. Reading
 * ownerDelegate.value resolves the owner on the first invoke.
 */
package tw.com.rensatix.petpark.ui.home

class HomeFragmentViewModelExtras(
    private val ownerDelegate: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : Function0<androidx.lifecycle.viewmodel.CreationExtras> {

    // No extras producer is supplied, so the owner's default extras are used
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras?)? = null

    /**
     * An owner that is not a HasDefaultViewModelProviderFactory gets CreationExtras.Empty.
     */
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        return if (extrasProducer != null) {
            extrasProducer.invoke() ?: (ownerDelegate.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
        } else {
            (ownerDelegate.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
    }
}

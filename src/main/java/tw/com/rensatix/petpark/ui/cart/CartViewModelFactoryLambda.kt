package tw.com.rensatix.petpark.ui.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.Lazy

/**
 * Supplies the ViewModel factory: the owner's default factory when it has one,
 * otherwise the default factory of the fragment.
 */
class CartViewModelFactoryLambda(
    private val parentFragment: Fragment,
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Resolves the lazy owner. An owner without a default factory falls back to parentFragment's
     * default factory rather than a new factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            parentFragment.defaultViewModelProviderFactory
        }
    }
}

/*
 * Picks the view-model factory: the lazily resolved owner's default factory when the owner
 * provides one, otherwise the given parent fragment's default factory.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(private val parentFragment: Fragment, private val ownerDelegate: Lazy<*>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the lazy owner here, and a value that is not a
        // ViewModelStoreOwner fails the cast.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.takeIf {
            it != null
        }?.let {
            return it
        }
        return parentFragment.defaultViewModelProviderFactory
    }
}

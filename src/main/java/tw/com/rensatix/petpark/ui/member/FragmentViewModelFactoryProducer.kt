/*
 * Produces the ViewModel factory: the owner held by the lazy delegate supplies its default factory
 * when it has one, and otherwise the fragment's own default factory is used.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the delegate creates the owner if needed, and a value that is not a
        // ViewModelStoreOwner fails this cast.
        val ownerProducerResult = ownerDelegate.value as ViewModelStoreOwner
        if (ownerProducerResult is HasDefaultViewModelProviderFactory) {
            val factory: ViewModelProvider.Factory? = ownerProducerResult.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }

        return thisViewModels.defaultViewModelProviderFactory
    }
}

/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved owner. It uses the owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory. Otherwise it falls back to
 * the parent fragment's default factory.
 */
package tw.com.rensatix.petpark.ui.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DefaultFactoryLambda(private val parentFragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<Any?>(
        0), Function0<Any?> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val factoryPromise: ViewModelProvider.Factory?
        factoryPromise = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return if (factoryPromise != null) factoryPromise else parentFragment.defaultViewModelProviderFactory
    }
}

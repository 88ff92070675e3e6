/*
 * Resolves the view model owner as the fragment from the provider, scoping view models to it.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.lifecycle.ViewModelStoreOwner

class OrderOwnerProducer(
    private val fragmentProvider: OrderFragmentProvider
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragmentProvider()
}

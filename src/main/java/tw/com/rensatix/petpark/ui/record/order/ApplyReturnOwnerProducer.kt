/*
 * Yields the provider's fragment as the ViewModelStoreOwner, so view models are scoped to that
 * fragment.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.lifecycle.ViewModelStoreOwner

class ApplyReturnOwnerProducer(
    private val fragmentProvider: ApplyReturnFragmentProvider
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragmentProvider()
}

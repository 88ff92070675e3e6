/*
 * Returns whatever owner the wrapped FragmentViewModelOwner produces, each time it is called.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.lifecycle.ViewModelStoreOwner

/** Owner producer for a `viewModels()` delegate. */
internal class OwnerProducerLambda(
    private val ownerProducer: FragmentViewModelOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}

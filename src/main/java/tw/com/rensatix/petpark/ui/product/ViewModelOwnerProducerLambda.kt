/*
 * Wraps an owner producer so that each invocation calls it again and returns whatever it produces.
 */
package tw.com.rensatix.petpark.ui.product

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

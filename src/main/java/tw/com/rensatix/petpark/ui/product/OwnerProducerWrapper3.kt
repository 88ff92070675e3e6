/*
 * Calls the wrapped producer on each invocation and casts its result to ViewModelStoreOwner,
 * throwing when it is null or not an owner.
 */
package tw.com.rensatix.petpark.ui.product

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapper3(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}

/*
 * Forwards to the given producer and returns its fragment as the ViewModelStoreOwner.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapper(private val ownerProducer: FragmentStoreOwnerProducer) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // A Fragment is itself a ViewModelStoreOwner, so the result needs no conversion.
        return ownerProducer.invoke()
    }
}

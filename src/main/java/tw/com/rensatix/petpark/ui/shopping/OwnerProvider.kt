package tw.com.rensatix.petpark.ui.shopping

import androidx.lifecycle.ViewModelStoreOwner

/**
 * OwnerProvider - Function wrapper that returns the producer's ViewModelStoreOwner
 */
class OwnerProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // The cast throws ClassCastException when the producer returns a non-ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}

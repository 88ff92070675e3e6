package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the owner produced by [ownerProducer] as a [ViewModelStoreOwner].
 */
class OwnerProducerLambda(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    /**
     * Throws if the produced value is null or not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer() as ViewModelStoreOwner
}

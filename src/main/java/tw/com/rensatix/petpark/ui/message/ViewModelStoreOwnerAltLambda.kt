/*
 * Narrows an owner producer typed Any into a () -> ViewModelStoreOwner function.
 */
package tw.com.rensatix.petpark.ui.message

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function 繼承包裝。
 */
internal class ViewModelStoreOwnerAltLambda(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    /**
     * If the producer returns something that is not a ViewModelStoreOwner, the call throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}

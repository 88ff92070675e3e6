/*
 * Wraps a producer of a ViewModelStoreOwner as a function object, calling the producer again on
 * each invocation.
 */
package tw.com.rensatix.petpark.ui.home

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

/*
 * Calls the producer on every invoke and casts its result to ViewModelStoreOwner, so any other
 * value makes the cast throw.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda2(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}

/*
 * Calls the producer on every invocation and casts the result to ViewModelStoreOwner; any other
 * result throws.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

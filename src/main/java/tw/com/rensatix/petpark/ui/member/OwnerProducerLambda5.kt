/*
 * Calls the wrapped producer and casts the result to ViewModelStoreOwner. It throws
 * ClassCastException if the result is not one.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda5(private val ownerProducer: ViewModelOwnerFragmentLambda) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}

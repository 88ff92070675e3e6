/*
 * Adapts an owner producer into a ViewModelStoreOwner supplier by calling it and casting its
 * result.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(ownerProducer: OwnerProducerLambda) :
    Function0<ViewModelStoreOwner> {
    private val ownerProducer: Function0<*> = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

/*
 * Calls the wrapped ViewModelFactoryProducer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException if it is not one.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda4(
    private val ownerProducer: ViewModelFactoryProducer
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}

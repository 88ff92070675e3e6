/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner; any other result, null
 * included, makes the cast throw.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducerLambda(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}

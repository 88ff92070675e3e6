/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner; a non-owner result throws
 * ClassCastException.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda2(private val ownerProducer: () -> Any?) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}

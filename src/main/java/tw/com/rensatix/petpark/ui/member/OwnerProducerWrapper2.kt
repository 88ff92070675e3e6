/*
 * Exposes FragmentOwnerProducer's fragment as a ViewModelStoreOwner; the cast throws if it is not
 * one.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapper2(private val ownerProducer: FragmentOwnerProducer) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}

/*
 * Obtains a ViewModelStoreOwner by invoking the given FragmentOwnerProducerAlt and casting the
 * result. The cast throws when the result is not a ViewModelStoreOwner.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerLambda3(private val ownerProducer: FragmentOwnerProducerAlt) : Function0<ViewModelStoreOwner> {

    /**
     * ViewModelStoreOwner 實作：
     * 1. 呼叫 ownerProducer()
     */
    override fun invoke(): ViewModelStoreOwner {
        val owner = ownerProducer.invoke() as ViewModelStoreOwner
        return owner
    }
}

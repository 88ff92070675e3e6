/*
 * Turns the fragment from FragmentOwnerLambda2 into a ViewModelStoreOwner by casting, which holds
 * because an androidx Fragment implements that interface.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducerLambda3(
    private val ownerProducer: FragmentOwnerLambda2
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}

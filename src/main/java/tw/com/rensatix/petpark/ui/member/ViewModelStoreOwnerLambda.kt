/*
 * Invokes the producer and casts its result to ViewModelStoreOwner, which throws
 * ClassCastException on a mismatch.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(private val ownerProducer: FragmentStoreOwnerProvider) :
    Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}

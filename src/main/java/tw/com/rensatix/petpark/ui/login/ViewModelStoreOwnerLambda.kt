/*
 * Returns the fragment from the wrapped producer as the view model store owner.
 */
package tw.com.rensatix.petpark.ui.login

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(val ownerProducer: FragmentOwnerProducerLambda): () -> ViewModelStoreOwner {
	override fun invoke() = ownerProducer()
}

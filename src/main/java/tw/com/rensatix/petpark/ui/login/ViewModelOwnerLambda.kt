/*
 * Returns the fragment from FragmentOwnerLambda as a ViewModelStoreOwner, which every androidx
 * Fragment is.
 */
package tw.com.rensatix.petpark.ui.login

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(private val ownerProducer: FragmentOwnerLambda) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}

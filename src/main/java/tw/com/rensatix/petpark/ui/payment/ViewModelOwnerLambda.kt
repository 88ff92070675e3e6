/*
 * Returns FragmentOwnerLambda's result cast to ViewModelStoreOwner, throwing ClassCastException if
 * it is not one.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(private val ownerProducer: FragmentOwnerLambda) : () -> Any {
    override fun invoke(): Any = ownerProducer() as ViewModelStoreOwner
}

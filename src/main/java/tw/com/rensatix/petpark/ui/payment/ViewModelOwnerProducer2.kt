/*
 * Wraps ownerProducer and returns its result as a ViewModelStoreOwner. The cast throws if the
 * produced object is not one.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer2(private val ownerProducer: FragmentProviderLambda) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}

/*
 * Returns the fragment from FragmentOwnerLambda2 typed as a ViewModelStoreOwner, which every
 * androidx Fragment implements.
 */
package tw.com.rensatix.petpark.ui.login

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProducerLambda(private val ownerProducer: FragmentOwnerLambda2) : Lambda<Any?>(0),
        Function0<Any?> {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}

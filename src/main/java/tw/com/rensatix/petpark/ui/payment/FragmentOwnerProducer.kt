/*
 * Returns the fragment from the wrapped producer as a ViewModelStoreOwner, calling the producer on
 * every invoke.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentOwnerProducer(private val ownerProducer: () -> Fragment) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}

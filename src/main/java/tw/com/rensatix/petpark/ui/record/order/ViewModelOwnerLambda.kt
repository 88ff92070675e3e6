/*
 * Casts the fragment from ParentFragmentLambda to a ViewModelStoreOwner, so that the parent
 * fragment owns the view model.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelOwnerLambda(private val ownerProducer: ParentFragmentLambda) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}

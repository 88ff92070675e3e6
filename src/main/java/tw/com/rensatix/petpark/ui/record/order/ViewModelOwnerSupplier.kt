/*
 * Casts the fragment from ParentFragmentSupplier to a ViewModelStoreOwner, so that the parent
 * fragment owns the shared view model.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelOwnerSupplier(private val ownerProducer: ParentFragmentSupplier) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}

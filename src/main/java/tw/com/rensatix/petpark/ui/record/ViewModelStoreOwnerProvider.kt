/*
 * Invokes the fragment provider and casts its fragment to ViewModelStoreOwner. Because Fragment
 * implements that interface, the cast cannot fail.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.lifecycle.ViewModelStoreOwner

// 获取 ViewModelStoreOwner
class ViewModelStoreOwnerProvider(
    private val ownerProducer: FragmentProvider
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

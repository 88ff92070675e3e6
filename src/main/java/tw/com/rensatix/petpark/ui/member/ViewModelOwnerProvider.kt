package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Wraps the fragment provider as the ViewModelStoreOwner producer of a
 * viewModels() lazy.
 */
class ViewModelOwnerProvider(private val ownerProducer: FragmentProvider2) :
    Function0<ViewModelStoreOwner> {
    /**
     * Delegates every call, so the owner is the fragment FragmentProvider2 holds.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}

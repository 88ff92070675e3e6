package tw.com.rensatix.petpark.ui.payment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns whatever owner the wrapped provider gives, calling it on every invoke.
 */
class ViewModelOwnerProducer(private val ownerProvider: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider.invoke()
    }
}

/*
 * Chooses CreationExtras for a view model: an explicit producer first, else the lazily resolved
 * owner's defaults, else CreationExtras.Empty.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras?> {
    
    /**
     * Its getter always returns null, so invoke always falls through to the owner.
     */
    private val extrasProducer: Function0<CreationExtras?>?
        get() = null
    
    override fun invoke(): CreationExtras? {
        val extrasProducer = this.extrasProducer
        if (extrasProducer != null) {
            val value = extrasProducer.invoke()
            if (value != null) {
                return value
            }
        }
        // Reading value resolves the lazy owner on first use.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}

/*
 * Resolves the lazy owner on first use and returns its ViewModelStore; the owner must be a
 * ViewModelStoreOwner.
 */
package tw.com.rensatix.petpark.ui.member

class ViewModelStoreLambda4(private val ownerDelegate: kotlin.Lazy<*>) : kotlin.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return (ownerDelegate.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
    }
}

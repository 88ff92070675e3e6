/*
 * Returns the view model store of the owner held by a lazy delegate, resolving it on first call; a
 * non-owner value throws.
 */
package tw.com.rensatix.petpark.ui.member

class ViewModelStoreLambda6(private val ownerDelegate: kotlin.Lazy<*>) : kotlin.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        val owner = ownerDelegate.value as androidx.lifecycle.ViewModelStoreOwner
        return owner.viewModelStore
    }
}

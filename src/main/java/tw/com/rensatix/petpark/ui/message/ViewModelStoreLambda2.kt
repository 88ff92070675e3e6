/*
 * Returns the ViewModelStore of a lazily resolved owner, forcing the lazy on each call; the owner
 * must be a ViewModelStoreOwner.
 */
package tw.com.rensatix.petpark.ui.message

internal class ViewModelStoreLambda2(
    private val ownerDelegate: kotlin.Lazy<*>,
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore = (ownerDelegate.value as androidx.lifecycle.ViewModelStoreOwner)
        .viewModelStore
}

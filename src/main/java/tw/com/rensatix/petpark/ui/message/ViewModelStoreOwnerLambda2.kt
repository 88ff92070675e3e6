/*
 * Calls the producer, which returns its fragment, and casts that result to ViewModelStoreOwner.
 */
package tw.com.rensatix.petpark.ui.message

internal class ViewModelStoreOwnerLambda2(
    private val ownerProducer: FragmentOwnerProducer2,
) : () -> androidx.lifecycle.ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as androidx.lifecycle.ViewModelStoreOwner
}

/*
 * Invokes the wrapped producer and casts its result to ViewModelStoreOwner, throwing when the
 * result is not one.
 */
package tw.com.rensatix.petpark.ui.member

class ViewModelOwnerLambda3(private val ownerProducer: kotlin.Function0<*>) : kotlin.Function0<androidx.lifecycle.ViewModelStoreOwner> {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return ownerProducer.invoke() as androidx.lifecycle.ViewModelStoreOwner
    }
}

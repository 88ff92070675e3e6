/*
 * Rethrows a failure message as an IllegalStateException carrying that text.
 */
package tw.com.rensatix.petpark.ui.payment

class CheckOutFailureHandler(private val fragment: CheckOutFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        throw IllegalStateException(it)
    }
}

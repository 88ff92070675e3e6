/*
 * Passes each error message unchanged to the wrapped callback.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

class ErrorForwarder(
    private val error: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(message: String) {
        error(message)
    }
}

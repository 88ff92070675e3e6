/*
 * Passes each error message unchanged to the wrapped error function.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

class ErrorRelay(
    val error: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(message: String) {
        error(message)
    }
}

/*
 * Passes each error message unchanged to the wrapped string callback.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

class CallbackErrorForwarder(
    private val error: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(message: String) {
        error.invoke(message)
    }
}

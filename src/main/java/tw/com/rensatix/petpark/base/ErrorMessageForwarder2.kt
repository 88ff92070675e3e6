/*
 * Passes each message unchanged to the wrapped error callback.
 */
package tw.com.rensatix.petpark.base

class ErrorMessageForwarder2(
    private val error: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(message: String) {
        error(message)
    }
}

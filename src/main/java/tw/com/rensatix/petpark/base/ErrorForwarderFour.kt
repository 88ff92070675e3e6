/*
 * Callable wrapper that passes each message unchanged to error.
 */
package tw.com.rensatix.petpark.base

class ErrorForwarderFour(
    private val error: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(message: String) {
        error(message)
    }
}

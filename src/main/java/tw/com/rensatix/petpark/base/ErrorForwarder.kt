/*
 * Wraps a (String) -> Unit function as a callback object that forwards each message unchanged.
 */
package tw.com.rensatix.petpark.base

class ErrorForwarder(
    private val onError: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        onError(message)
    }
}

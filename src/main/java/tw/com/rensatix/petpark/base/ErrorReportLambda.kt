package tw.com.rensatix.petpark.base

/**
 * Error callback that forwards error messages to [onError].
 *
 * @param onError callback function to forward the error message to
 */
class ErrorReportLambda(private val onError: (String) -> Unit) : (String) -> Unit {
    /**
     * Forwards the message to onError unchanged.
     */
    override fun invoke(message: String) {
        onError(message)
    }
}

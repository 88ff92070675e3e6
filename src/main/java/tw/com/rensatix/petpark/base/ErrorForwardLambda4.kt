package tw.com.rensatix.petpark.base

/**
 * Error callback that forwards the message to [onError].
 */
class ErrorForwardLambda4(private val onError: (String) -> Unit) : (String) -> Unit {
    /**
     * Passes the message through unchanged, with no formatting or filtering.
     */
    override fun invoke(message: String) {
        onError(message)
    }
}

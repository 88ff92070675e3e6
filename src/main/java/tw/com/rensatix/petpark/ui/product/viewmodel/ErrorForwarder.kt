package tw.com.rensatix.petpark.ui.product.viewmodel

/**
 * Passes an error message on to [error].
 */
internal class ErrorForwarder(
    private val error: (String) -> Unit,
) : (String) -> Unit {

    /**
     * Forwards the message unchanged; no logging or UI work happens here.
     */
    override fun invoke(message: String) {
        error(message)
    }
}

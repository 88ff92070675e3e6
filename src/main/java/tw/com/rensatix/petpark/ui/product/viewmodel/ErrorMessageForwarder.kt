package tw.com.rensatix.petpark.ui.product.viewmodel

/**
 * Passes an error message on to [error].
 */
internal class ErrorMessageForwarder(
    private val error: (String) -> Unit,
) : (String) -> Unit {

    /**
     * The message reaches error unchanged; nothing is added or filtered.
     */
    override fun invoke(message: String) {
        error(message)
    }
}

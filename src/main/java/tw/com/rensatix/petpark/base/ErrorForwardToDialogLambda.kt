package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.ui.main.ErrorMessageHandler

/**
 * Forwards the error message to the handler.
 */
class ErrorForwardToDialogLambda(
    private val error: ErrorMessageHandler
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The handler only ever receives a non-null String; anything else throws.
        error.invoke(p1 as String)
    }
}

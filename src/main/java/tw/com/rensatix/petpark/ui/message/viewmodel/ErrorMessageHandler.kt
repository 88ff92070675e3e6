/*
 * Wraps a ShowMessageLambda as a plain string callback, passing each message through unchanged.
 */
package tw.com.rensatix.petpark.ui.message.viewmodel

import tw.com.rensatix.petpark.ui.message.ShowMessageLambda

class ErrorMessageHandler(
    private val onError: ShowMessageLambda
) : (String) -> Unit {
    override fun invoke(msg: String) {
        onError(msg)
    }
}

/*
 * Relays each error message string, unchanged, to the wrapped profile update error handler.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import tw.com.rensatix.petpark.ui.login.UpdateProfileErrorLambda

internal class ErrorRelayCallback(
    private val error: UpdateProfileErrorLambda
) : (String) -> Unit {

    override fun invoke(message: String) {
        error.invoke(message)
    }
}

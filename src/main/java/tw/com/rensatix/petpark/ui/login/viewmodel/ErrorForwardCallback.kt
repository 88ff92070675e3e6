/*
 * Passes each error message it receives, unchanged, to the wrapped sign-up error handler.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import tw.com.rensatix.petpark.ui.login.SignUpErrorLambda

internal class ErrorForwardCallback(
    private val error: SignUpErrorLambda
) : (String) -> Unit {

    override fun invoke(message: String) {
        error.invoke(message)
    }
}

/*
 * Relays each error message string, unchanged, to the wrapped login SMS error handler.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import tw.com.rensatix.petpark.ui.login.LoginSmsErrorHandler

internal class ErrorMessageCallback(
    private val error: LoginSmsErrorHandler
) : (String) -> Unit {

    override fun invoke(message: String) {
        error.invoke(message)
    }
}

/*
 * Hands each error log body it receives to the login view model's submitErrorLog.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import tw.com.rensatix.petpark.data.ErrorLogBody

internal class ErrorLogCallback(
    private val vm: LoginViewModel
) : (ErrorLogBody) -> Unit {

    override fun invoke(body: ErrorLogBody) {
        vm.submitErrorLog(body)
    }
}

/*
 * Casts the argument to String and passes it to the LoginSmsFailureHandler. A null or non-String
 * argument throws ClassCastException instead.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import tw.com.rensatix.petpark.ui.login.LoginSmsFailureHandler

class ErrorTextAdapter(
    private val error: LoginSmsFailureHandler
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        val msg = arg as String
        error.invoke(msg)
    }
}

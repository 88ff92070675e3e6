/*
 * Casts the incoming argument to String and passes it unchanged to the LoginSmsErrorNoNavHandler.
 * A null or non-String argument throws.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import tw.com.rensatix.petpark.ui.login.LoginSmsErrorNoNavHandler

class ErrorMessageForwarder(
    private val error: LoginSmsErrorNoNavHandler
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        val message = arg as String
        error.invoke(message)
    }
}

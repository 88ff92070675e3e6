/*
 * Login error callback that re-enables the next step button and then shows the message in an error
 * dialog.
 */
package tw.com.rensatix.petpark.ui.login

import tw.com.rensatix.petpark.databinding.FragmentLoginBinding

class LoginErrorHandler2(
    private val fragment: LoginFragment
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        // A null or non-String argument throws here, leaving the button disabled.
        val message = arg as String
        (fragment.binding as FragmentLoginBinding).nextStepTv.isEnabled = true
        fragment.showErrorDialog(content = message)
    }
}

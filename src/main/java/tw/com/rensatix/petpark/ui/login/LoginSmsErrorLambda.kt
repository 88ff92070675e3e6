/*
 * Shows any error text from the SMS step in an error dialog.
 */
package tw.com.rensatix.petpark.ui.login

class LoginSmsErrorLambda(private val fragment: LoginSMSFragment) : (String) -> Unit {
    override fun invoke(errorText: String) {
        fragment.showErrorDialog(content = errorText)
    }
}

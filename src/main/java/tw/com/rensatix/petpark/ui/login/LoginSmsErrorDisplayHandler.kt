/*
 * Shows an SMS login error text in an untitled error dialog, leaving other screen state unchanged.
 */
package tw.com.rensatix.petpark.ui.login

class LoginSmsErrorDisplayHandler(
    private val fragment: LoginSMSFragment
) : Function1<String, Unit> {

    override fun invoke(errorText: String) {
        fragment.showErrorDialog(content = errorText, hasTitle = false)
    }
}

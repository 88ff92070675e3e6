/*
 * Shows a login error text in an untitled error dialog on the login screen.
 */
package tw.com.rensatix.petpark.ui.login

class LoginErrorHandler(
    private val fragment: LoginFragment
) : Function1<String, Unit> {

    override fun invoke(errorText: String) {
        fragment.showErrorDialog(content = errorText, hasTitle = false)
    }
}

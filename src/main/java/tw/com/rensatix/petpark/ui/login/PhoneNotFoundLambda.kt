/*
 * Handles a login error. The phone-not-found text turns into an SMS-code request; any other text
 * re-enables the button and shows the error.
 */
package tw.com.rensatix.petpark.ui.login

class PhoneNotFoundLambda(private val fragment: LoginFragment) : (String) -> Unit {
    override fun invoke(errorText: String) {
        if ("查無此手機號碼" == errorText) {
            fragment.viewModel.requestSmsCode(PhoneCheckTrueLambda(fragment), LoginErrorLambda(fragment))
        } else {
            fragment.binding.nextStepTv.isEnabled = true
            fragment.showErrorDialog(content = errorText)
        }
    }
}

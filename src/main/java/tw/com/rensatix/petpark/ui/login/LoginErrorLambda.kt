/*
 * Handles errors from the SMS-code request. The already-registered text triggers a second login
 * that opens the SMS step; any other text re-enables the button and shows the error.
 */
package tw.com.rensatix.petpark.ui.login

import androidx.navigation.fragment.findNavController

class LoginErrorLambda(private val fragment: LoginFragment) : (String) -> Unit {
    override fun invoke(errorText: String) {
        if ("已註冊過此手機號碼。" == errorText) {
            // Unlike PhoneCheckFalseLambda, this retry navigates without first checking the
            // current destination.
            fragment.viewModel.login({ success ->
                if (success) {
                    fragment.findNavController().navigate(
                        LoginToSmsAction(fragment.viewModel.phoneInput.value ?: "", false)
                    )
                } else {
                    fragment.binding.nextStepTv.isEnabled = true
                }
            }, { errorText ->
                fragment.binding.nextStepTv.isEnabled = true
                fragment.showErrorDialog(content = errorText)
            })
        } else {
            fragment.binding.nextStepTv.isEnabled = true
            fragment.showErrorDialog(content = errorText)
        }
    }
}

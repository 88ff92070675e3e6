/*
 * On failure closes the wait dialog, turns the confirm button back on so another attempt is
 * possible, and shows the error text without a title.
 */
package tw.com.rensatix.petpark.ui.login

import tw.com.rensatix.petpark.databinding.FragmentLoginWithOtpBinding

class LoginSmsFailureHandler(
    private val fragment: LoginSMSFragment
) : Function1<String, Unit> {

    override fun invoke(errorText: String) {
        fragment.dismissWaitDialog()

        val binding = fragment.binding as FragmentLoginWithOtpBinding
        binding.confirmTv.isEnabled = true

        fragment.showErrorDialog(content = errorText, hasTitle = false)
    }
}

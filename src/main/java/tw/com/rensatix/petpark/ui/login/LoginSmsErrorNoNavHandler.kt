/*
 * Re-enables the confirm button and shows the error text in an untitled dialog; unlike the failure
 * handlers it does not touch the wait dialog.
 */
package tw.com.rensatix.petpark.ui.login

import tw.com.rensatix.petpark.databinding.FragmentLoginWithOtpBinding

class LoginSmsErrorNoNavHandler(
    private val fragment: LoginSMSFragment
) : Function1<String, Unit> {

    override fun invoke(errorText: String) {
        val binding = fragment.binding as FragmentLoginWithOtpBinding
        binding.confirmTv.isEnabled = true

        fragment.showErrorDialog(content = errorText, hasTitle = false)
    }
}

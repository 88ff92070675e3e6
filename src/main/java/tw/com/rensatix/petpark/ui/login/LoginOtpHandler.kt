/*
 * When a profile result has a non-empty login OTP, shows the wait dialog and submits that OTP with
 * the SMS login success and error handlers.
 */
package tw.com.rensatix.petpark.ui.login

import tw.com.rensatix.petpark.data.MyProfile

/**
 * OTP验证处理器
 */
class LoginOtpHandler(
    private val fragment: LoginSMSFragment
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        // A null result ends here; a non-null value that is not a MyProfile makes the cast throw.
        val profile = result as MyProfile? ?: return
        
        val loginOtp = profile.extension_attributes?.login_otp
        if (!loginOtp.isNullOrEmpty()) {
            fragment.showWaitDialog()
            
            val viewModel = fragment.viewModel
            viewModel.submitProfile(
                profile.extension_attributes!!.login_otp!!,
                LoginSmsLoginResultLambda(fragment, profile),
                LoginSmsErrorHandler(fragment)
            )
        }
    }
}

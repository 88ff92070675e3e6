/*
 * Starts the view model's countdown when OTP becomes enabled; a false value does nothing.
 */
package tw.com.rensatix.petpark.ui.login

/**
 * OTP启用处理器
 */
class OtpEnabledHandler(
    private val fragment: LoginSMSFragment
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            fragment.viewModel.startCountdown()
        }
    }
}

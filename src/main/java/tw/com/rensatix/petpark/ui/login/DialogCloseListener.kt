/*
 * Dialog close callback for the SMS screen that starts the view model countdown only when the
 * dialog passes true.
 */
package tw.com.rensatix.petpark.ui.login

class DialogCloseListener(
    private val fragment: LoginSMSFragment
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        val startCountdown = arg as Boolean
        if (startCountdown) {
            fragment.viewModel.startCountdown()
        }
    }
}

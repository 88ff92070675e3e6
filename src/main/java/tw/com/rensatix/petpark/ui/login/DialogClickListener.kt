/*
 * Handles the Boolean answer from a login dialog. True moves from the login screen to the SMS
 * step, passing the phone input and marking the step as not a registration. False re-enables the
 * next step button so the user can try again.
 */
package tw.com.rensatix.petpark.ui.login

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.FragmentLoginBinding

class DialogClickListener(
    private val fragment: LoginFragment
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        // A null or non-Boolean argument fails this cast and throws before any branch runs.
        val isSecondOption = arg as Boolean
        if (isSecondOption) {
            val navController = NavigationHelper.findNavController(fragment)
            // Navigate only while the login screen is still the current destination.
            if (navController.currentDestination?.id == R.id.loginFragment) {
                // A null phone input is sent as an empty string, not null.
                NavigationHelper.findNavController(fragment).navigate(
                    LoginToSmsAction(
                        phone = fragment.viewModel.phoneInput.value.orEmpty(),
                        isRegistration = false
                    )
                )
            }
        } else {
            (fragment.binding as FragmentLoginBinding).nextStepTv.isEnabled = true
        }
    }
}

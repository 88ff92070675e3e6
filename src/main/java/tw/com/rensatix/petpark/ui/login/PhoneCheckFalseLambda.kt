/*
 * Handles the login result. True opens the SMS step with the second flag false; false re-enables
 * the next-step button.
 */
package tw.com.rensatix.petpark.ui.login

import androidx.navigation.fragment.findNavController
import tw.com.rensatix.petpark.R

class PhoneCheckFalseLambda(private val fragment: LoginFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.findNavController().currentDestination?.let { navDestination ->
                if (navDestination.id == R.id.loginFragment) {
                    val action = LoginToSmsAction(fragment.viewModel.phoneInput.value ?: "", false)
                    fragment.findNavController().navigate(action)
                }
            }
        } else {
            fragment.binding.nextStepTv.isEnabled = true
        }
    }
}

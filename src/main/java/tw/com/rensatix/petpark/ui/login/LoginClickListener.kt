/*
 * Routes clicks on the login screen by the type code given at construction, and every branch first
 * asks ClickGuard whether the click is allowed. Types 1 and 2 pass different rules-page keys to
 * requestLogin.
 */
package tw.com.rensatix.petpark.ui.login

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import db.ClickGuard
import tw.com.rensatix.petpark.ui.main.MainActivity

class LoginClickListener(private val fragment: LoginFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when (type) {
            0 -> {
                if (ClickGuard.allowClick(it)) {
                    // The button stays disabled until a login callback re-enables it on failure,
                    // so repeat taps cannot start a second login.
                    fragment.binding.nextStepTv.isEnabled = false
                    val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(fragment.binding.inputPhoneIlv.windowToken, 0)
                    // A true result opens the SMS step. A not-found error goes on to request an
                    // SMS code instead.
                    fragment.viewModel.login(PhoneCheckFalseLambda(fragment), PhoneNotFoundLambda(fragment))
                }
            }
            1 -> {
                if (ClickGuard.allowClick(it)) {
                    fragment.requestLogin("app-tinymce-servicerules")
                }
            }
            2 -> {
                if (ClickGuard.allowClick(it)) {
                    fragment.requestLogin("app-tinymce-privacyrules")
                }
            }
            else -> {
                // Any type other than 0, 1 or 2 opens MainActivity and finishes the current
                // activity.
                if (ClickGuard.allowClick(it)) {
                    fragment.requireContext().startActivity(Intent(fragment.requireContext(), MainActivity::class.java))
                    fragment.activity?.finish()
                }
            }
        }
    }
}

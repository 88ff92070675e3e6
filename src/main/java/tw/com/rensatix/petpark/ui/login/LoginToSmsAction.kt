/*
 * Navigation action from the login screen to the SMS screen that carries the phone number and a
 * registration flag as arguments.
 */
package tw.com.rensatix.petpark.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

data class LoginToSmsAction(val phone: String, val isRegistration: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_loginFragment_to_loginSMSFragment

    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("phone", phone)
        // The flag goes under the key isReg, so the receiving screen must read that key and not
        // isRegistration.
        bundle.putBoolean("isReg", isRegistration)
        return bundle
    }

    override fun toString(): String =
        "ActionLoginFragmentToLoginSMSFragment(phone=$phone, isReg=$isRegistration)"
}

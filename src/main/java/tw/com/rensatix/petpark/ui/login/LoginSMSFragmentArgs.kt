/*
 * Typed arguments for the SMS login screen, read from a navigation Bundle. fromBundle requires
 * both keys. A missing phone or isReg, or a null phone, throws IllegalArgumentException instead of
 * falling back to a default.
 */
package tw.com.rensatix.petpark.ui.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginSMSFragmentArgs(val phone: String, val isReg: Boolean) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginSMSFragmentArgs {
            // Setting the class loader before any read lets the Bundle unpack its values with this
            // module's classes.
            bundle.setClassLoader(LoginSMSFragmentArgs::class.java.getClassLoader())
            val __phone: String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __isReg: Boolean
            // containsKey is checked first because getBoolean alone returns false for a missing
            // key, which would hide an absent argument.
            if (bundle.containsKey("isReg")) {
                __isReg = bundle.getBoolean("isReg")
            } else {
                throw IllegalArgumentException("Required argument \"isReg\" is missing and does not have an android:defaultValue")
            }
            return LoginSMSFragmentArgs(__phone, __isReg)
        }
    }
}

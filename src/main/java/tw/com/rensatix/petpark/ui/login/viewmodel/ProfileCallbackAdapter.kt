/*
 * Casts the argument to MyProfile? and passes it, null included, to the LoginOtpHandler. A
 * non-null value of another type throws ClassCastException.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.ui.login.LoginOtpHandler

class ProfileCallbackAdapter(
    private val ok: LoginOtpHandler
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        val profile = arg as MyProfile?
        ok.invoke(profile)
    }
}

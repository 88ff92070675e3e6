/*
 * Passes each profile it receives, unchanged, to the wrapped login success handler, in the form of
 * a plain function.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.ui.login.ProfileLoginLambda

internal class ProfileSuccessCallback(
    private val ok: ProfileLoginLambda
) : (MyProfile) -> Unit {

    override fun invoke(profile: MyProfile) {
        ok.invoke(profile)
    }
}

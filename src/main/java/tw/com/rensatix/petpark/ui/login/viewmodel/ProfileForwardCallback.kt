/*
 * Passes each profile it receives, unchanged, to the wrapped profile-update success handler, in
 * the form of a plain function.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.ui.login.UpdateProfileSuccessLambda

internal class ProfileForwardCallback(
    private val ok: UpdateProfileSuccessLambda
) : (MyProfile) -> Unit {

    override fun invoke(profile: MyProfile) {
        ok.invoke(profile)
    }
}

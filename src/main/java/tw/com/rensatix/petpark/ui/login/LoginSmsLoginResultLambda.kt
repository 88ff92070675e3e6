/*
 * Reacts to the token returned by login. An empty token closes the wait dialog, records the login
 * under the requested profile's name, starts MainActivity and finishes the current activity. Any
 * other token shows the wait dialog and loads the member profile, which continues in
 * LoginSmsProfileLambda or LoginSmsOtpLambda.
 */
package tw.com.rensatix.petpark.ui.login

import android.content.Intent
import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.ui.main.MainActivity

internal class LoginSmsLoginResultLambda(
	private val fragment: LoginSMSFragment,
	private val requestedProfile: MyProfile
) : (String) -> Unit
{
	override fun invoke(token: String) {
		if (token.isEmpty()) {
			fragment.dismissWaitDialog()
			BaseViewModel.trackLogin(requestedProfile.getAttributeValue("name") ?: "")
			fragment.startActivity(Intent(fragment.requireContext(), MainActivity::class.java))
			fragment.activity?.finish()
		}else {
			fragment.showWaitDialog()
			fragment.viewModel.let {
				it.loadMemberProfile({ profile -> LoginSmsProfileLambda(fragment, requestedProfile).invoke(profile as MyProfile?) }, LoginSmsOtpLambda(fragment, requestedProfile), true)
			}
		}
	}
}

/*
 * Records a login under the requested profile's name, then moves to the profile update screen with
 * the phone input, login OTP and requested profile.
 */
package tw.com.rensatix.petpark.ui.login

import tw.com.rensatix.petpark.base.BaseViewModel
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.MyProfile

internal class LoginSmsOtpLambda(
	private val fragment: LoginSMSFragment,
	private val requestedProfile: MyProfile
) : (String) -> Unit
{
	override fun invoke(it: String) {
		BaseViewModel.trackLogin(requestedProfile.getAttributeValue("name") ?: "")
		// Navigation happens only while the SMS login screen is current; otherwise only the
		// tracking call runs.
		if (NavigationHelper.findNavController(fragment).currentDestination?.id == R.id.loginSMSFragment) {
			NavigationHelper.findNavController(fragment).navigate(ActionLoginSMSToUpdateProfile(fragment.viewModel.phoneInput.value  ?: "",
				requestedProfile.extension_attributes!!.login_otp!!, requestedProfile))
		}
	}
}

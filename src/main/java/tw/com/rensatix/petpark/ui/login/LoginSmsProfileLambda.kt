/*
 * Handles the loaded member profile after an SMS login. Both branches close the wait dialog,
 * record the login and, if the SMS login screen is still current, move to the profile update
 * screen. A non-null loaded profile is tracked and forwarded; when it is null, the requested
 * profile takes its place. The login OTP always comes from the requested profile, whose
 * extension_attributes and login_otp must both be non-null.
 */
package tw.com.rensatix.petpark.ui.login

import tw.com.rensatix.petpark.base.BaseViewModel
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R

internal class LoginSmsProfileLambda(
	private val fragment: LoginSMSFragment,
	private val requestedProfile: tw.com.rensatix.petpark.data.MyProfile
) : (tw.com.rensatix.petpark.data.MyProfile?) -> Unit {

	override fun invoke(profile: tw.com.rensatix.petpark.data.MyProfile?) {
		if (profile != null) {
			fragment.dismissWaitDialog()
			BaseViewModel.trackLogin(profile.getAttributeValue("name") ?: "")
			if (NavigationHelper.findNavController(fragment).currentDestination?.id == R.id.loginSMSFragment) {
				NavigationHelper.findNavController(fragment).navigate(
					ActionLoginSMSToUpdateProfile(fragment.viewModel.phoneInput.value ?: "",
						requestedProfile.extension_attributes!!.login_otp!!, profile))
			}
		} else {
			fragment.dismissWaitDialog()
			BaseViewModel.trackLogin(requestedProfile.getAttributeValue("name") ?: "")
			if (NavigationHelper.findNavController(fragment).currentDestination?.id == R.id.loginSMSFragment) {
				NavigationHelper.findNavController(fragment).navigate(
					ActionLoginSMSToUpdateProfile(fragment.viewModel.phoneInput.value ?: "",
						requestedProfile.extension_attributes!!.login_otp!!, requestedProfile))

			}
		}
	}
}

/*
 * Success callback for profile registration. A non-null profile is stored in AppState.profile and,
 * if the update screen is still current, passed to the pet profile screen along with the mobile
 * number and the code navigation argument. A null profile only re-enables the sign-up button.
 */
package tw.com.rensatix.petpark.ui.login

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.utils.AppState

internal class UpdateProfileSuccessLambda(private val fragment: UpdateProfileFragment) :
	(tw.com.rensatix.petpark.data.MyProfile?) -> Unit {
	override fun invoke(profile: tw.com.rensatix.petpark.data.MyProfile?) {
		if (profile != null) {
			AppState.profile.value = profile
			if (NavigationHelper.findNavController(fragment).currentDestination?.id == R.id.updateProfileFragment) {
				NavigationHelper.findNavController(fragment).navigate(ActionUpdateProfileFragmentToCreateMyPetProfileFragment(
					fragment.viewModel.mobileNumber.value ?: "",
					fragment.navArgs.code, profile)
				)
			}
		} else {
			fragment.binding.signUpBtn.let {
				it.isEnabled = true
			}
		}
	}
}

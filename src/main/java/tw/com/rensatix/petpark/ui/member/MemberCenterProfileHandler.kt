/*
 * Applies a loaded profile to the member center. It stores the profile in the view model, fills
 * the greeting, avatar and opt-in switch, shows the account controls, and then starts view model
 * observation.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.MyProfile
import util.showView

class MemberCenterProfileHandler(private val fragment: MemberCenterFragment) : Function1<MyProfile?, Unit> {
    override fun invoke(profile: MyProfile?) {
        fragment.viewModel.memberInfo.value = profile
        fragment.binding.apply {
            sayHiTv.text = profile?.sayHiText() ?: ""
            // These controls are shown even when the profile is null.
            generalSwitch.showView()
            logOutTv.showView()
            deleteAccountTv.showView()
            profile?.let { myProfile ->
                val name = myProfile.getAttributeValue("name")
                fragment.loadMemberData(name)
                petAvatarIv.setImageDrawable(ShopBaseViewModel.getAvatarDrawable(name.orEmpty()))
                // The switch is checked only for the value "1". Any other value, or a missing one,
                // unchecks it.
                generalSwitch.setChecked(myProfile.getAttributeValue("em_opt_in") == "1")
            }
        }
        // This runs on every call after the UI is filled, including when the profile is null.
        fragment.observeViewModel()
    }
}

/*
 * Turns on the push switch for a profile that has it off and sends the update. A null profile, or
 * one whose switch is already on, is left unchanged.
 */
package tw.com.rensatix.petpark.ui.main

import tw.com.rensatix.petpark.data.MyProfile

/**
 * 會員資料的推播開關尚未開啟時，
 * 將其開啟並更新會員資料。
 */
class PushSwitchHandler(
    private val activity: MainActivity
) : (Any?) -> Unit {

    override fun invoke(profile: Any?) {
        val myProfile = profile as MyProfile?
        if (myProfile != null && !myProfile.getAttributePushSwitch()) {
            myProfile.setAttributePushSwitch(true)
            // Both callbacks passed here only cast their arguments.
            activity.viewModel.updateProfile(myProfile, MainNavigationAction.PROFILE_PUSH_SWITCH_HANDLER, MainNavigationAction.STRING_ERROR_HANDLER)
        }
    }
}

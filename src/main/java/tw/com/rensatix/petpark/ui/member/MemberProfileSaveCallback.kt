package tw.com.rensatix.petpark.ui.member

import org.greenrobot.eventbus.EventBus
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.utils.AppState

class MemberProfileSaveCallback(private val fragment: UpdateMemberProfileFragment) :
    Function1<MyProfile?, Unit> {
    override fun invoke(profile: MyProfile?) {
        // A null profile leaves the screen open. The profile is kept in AppState and posted before
        // the back stack is popped.
        if (profile != null) {
          AppState.profile.value = profile
          EventBus.getDefault().post(profile)
          NavigationHelper.findNavController(fragment).popBackStack()
        }
    }
}

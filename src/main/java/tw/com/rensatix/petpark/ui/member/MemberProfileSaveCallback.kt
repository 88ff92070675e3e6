package tw.com.rensatix.petpark.ui.member

import org.greenrobot.eventbus.EventBus
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.data.MyProfile

class MemberProfileSaveCallback(private val fragment: UpdateMemberProfileFragment) :
    Function1<MyProfile?, Unit> {
    override fun invoke(profile: MyProfile?) {
        // A null profile leaves the screen open. The profile is posted before the back stack is
        // popped.
        if (profile != null) {
          EventBus.getDefault().post(profile)
          NavigationHelper.findNavController(fragment).popBackStack()
        }
    }
}

/*
 * Handles a loaded profile by saving it in AppState and setting up push. If a push token is
 * stored, it is registered with empty callbacks. Otherwise InitPushToken is posted so that a token
 * gets created. A message-count refresh is then posted, and ok runs last.
 */
package tw.com.rensatix.petpark.base

import app.storage.MmkvJsonStore
import com.evnevo.android.booster.commons.data.InitPushToken
import com.evnevo.android.booster.commons.data.UpdateMessageCount
import org.greenrobot.eventbus.EventBus
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.utils.AppState

class ProfileLoadedAction(val model: ShopBaseViewModel, val ok: (MyProfile)->Unit):
    (MyProfile) -> Unit {
    override fun invoke(p1: MyProfile) {

        AppState.profile.value = p1
        val token = MmkvJsonStore.mmkv.getString("USER_PUSH_TOKEN", "")
        // A null or empty stored token counts as missing.
        if (token!=null && token.isNotEmpty()) {
            model.registerPushToken(0, token, {}, {});
        } else {
            EventBus.getDefault().post(InitPushToken())
        }
        EventBus.getDefault().post(UpdateMessageCount())
        ok.invoke(p1)
    }

}

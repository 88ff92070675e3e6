package pushtoken

import app.storage.MmkvJsonStore
import com.evnevo.android.booster.commons.data.UpdatePushToken
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import org.greenrobot.eventbus.EventBus
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.utils.AppState

/**
 * FCM getToken result (kind 23, MainActivity.initFirebaseToken): the token is stored like a new
 * one in WPFirebaseMessagingService.onNewToken, and UpdatePushToken has MainActivity register it.
 */
class PushTokenListener(private val activity: MainActivity, private val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) return
        val token = task.result ?: return
        MmkvJsonStore.mmkv.putString("USER_PUSH_TOKEN", token)
        AppState.pushToken = token
        EventBus.getDefault().post(UpdatePushToken(token))
    }
}

/*
 * Handles Firebase Cloud Messaging callbacks: new tokens are stored and broadcast, and data
 * messages that Emarsys does not claim become local notifications. onMessageReceived turns the
 * data map into JSON and reads it as NotificationReceive. It then cleans the body with stripHtml
 * and passes the title, body and target to sendPushNotification.
 */
package tw.com.rensatix.petpark.service

import android.util.Log
import com.emarsys.service.EmarsysFirebaseMessagingServiceUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evnevo.android.booster.commons.data.NotificationReceive
import com.evnevo.android.booster.commons.data.UpdatePushToken
import org.greenrobot.eventbus.EventBus
import org.jsoup.Jsoup
import app.storage.MmkvJsonStore
import tw.com.rensatix.petpark.utils.AppState
import app.util.sendPushNotification

class WPFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * The token is persisted under USER_PUSH_TOKEN, cached in AppState and posted on EventBus, so
     * subscribers can send the new token on.
     */
    override fun onNewToken(p0: String) {
        super.onNewToken(p0)
        MmkvJsonStore.mmkv.putString("USER_PUSH_TOKEN", p0)
        AppState.pushToken = p0
        EventBus.getDefault().post(UpdatePushToken(p0))
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("MyFirebaseMsgService", "onMessageReceived: ${remoteMessage.data}")
        // Emarsys gets each message first, and only a false result from handleMessage lets it
        // through. Messages with an empty data map are then dropped.
        if (!EmarsysFirebaseMessagingServiceUtils.handleMessage(baseContext, remoteMessage)) {
            if (remoteMessage.data.isNotEmpty()) {
                val gson = Gson()
                // The string map is written as JSON and read back so that Gson can fill
                // NotificationReceive by field name.
                val dataJson: String = gson.toJson(remoteMessage.data)
                try {
                    val token: NotificationReceive =
                        gson.fromJson(dataJson, object : TypeToken<NotificationReceive>() {}.type)
                    // A missing title, body or target becomes an empty string rather than null.
                    val title = token.title ?: ""
                    val body = token.body?.let { stripHtml(it) } ?: ""
                    val target = token.target ?: ""
                    sendPushNotification(title, body, target, baseContext)
                } catch (e: Exception) {
                    Log.d("notificationTransException", e.message.toString())
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun stripHtml(html: String): String {
            // Jsoup.parse followed by text() drops the tags and decodes entities; for example,
            // "<b>Hi</b>&amp;" becomes "Hi&".
            val doc = Jsoup.parse(html)
            val text = doc.text()
            val sb = java.lang.StringBuilder(text)
            var i = 0
            // isSpaceChar also catches Unicode space separators, such as the no-break space Jsoup
            // produces from &nbsp;, so both checks map every kind of space to ' '.
            while (i < sb.length) {
                if (Character.isSpaceChar(sb[i]) || Character.isWhitespace(sb[i])) {
                    sb.setCharAt(i, ' ')
                }
                i++
            }
            return sb.toString().replace(" +".toRegex(), "").trim()
        }

    }
}

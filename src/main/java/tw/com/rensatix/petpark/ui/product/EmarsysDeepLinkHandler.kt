/*
 * Handles Emarsys push events by taking the query string from the deep-link URL in the payload and
 * posting it as an EmarsysPushEvent on the default EventBus. Subscribers to that event type
 * receive the ID. Any failure while parsing is logged and ignored.
 */
package tw.com.rensatix.petpark.ui.product

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import tw.com.rensatix.petpark.data.EmarsysPushEvent

class EmarsysDeepLinkHandler(
  private val `$tag`: Int
) : Function2<String, JSONObject, Unit> {
  public override fun invoke(eventName: String, jsonObject: JSONObject) {
    // The three branches are identical, so the value of $tag does not change the behaviour.
    when (`$tag`) {
      0 -> {
        try {
          // Only events whose name contains "DeepLink" are handled. Others return without posting.
          if (eventName.contains("DeepLink")) {
            // If the payload is missing or not a JSONObject, this throws, and the catch below
            // handles it.
            val url: JSONObject = jsonObject.get("payload") as JSONObject
            val deepLinkURL: String =
                java.net.URL(url.getString("url")).toString()
            val deepLinkID: String = android.net.Uri.parse(deepLinkURL.toString()).getQuery()
                ?: ""
            val emarsysPushEvent:
                EmarsysPushEvent = tw.com.rensatix.petpark.data.EmarsysPushEvent(deepLinkID)
            // Posting happens on the calling thread, and delivery then follows each subscriber's
            // thread mode.
            EventBus.getDefault().post(emarsysPushEvent)
          }
        } catch (e: java.lang.Exception) {
          // Errors are swallowed after being logged at debug level, so the caller never sees them.
          android.util.Log.d("e", e.message.toString())
        }
      }
      1 -> {
        try {
          if (eventName.contains("DeepLink")) {
            val url: JSONObject = jsonObject.get("payload") as JSONObject
            val deepLinkURL: String =
                java.net.URL(url.getString("url")).toString()
            val deepLinkID: String = android.net.Uri.parse(deepLinkURL.toString()).getQuery()
                ?: ""
            val emarsysPushEvent:
                EmarsysPushEvent = tw.com.rensatix.petpark.data.EmarsysPushEvent(deepLinkID)
            EventBus.getDefault().post(emarsysPushEvent)
          }
        } catch (e: java.lang.Exception) {
          android.util.Log.d("e", e.message.toString())
        }
      }
      else -> {
        try {
          if (eventName.contains("DeepLink")) {
            val url: JSONObject = jsonObject.get("payload") as JSONObject
            val deepLinkURL: String =
                java.net.URL(url.getString("url")).toString()
            val deepLinkID: String = android.net.Uri.parse(deepLinkURL.toString()).getQuery()
                ?: ""
            val emarsysPushEvent:
                EmarsysPushEvent = tw.com.rensatix.petpark.data.EmarsysPushEvent(deepLinkID)
            EventBus.getDefault().post(emarsysPushEvent)
          }
        } catch (e: java.lang.Exception) {
          android.util.Log.d("e", e.message.toString())
        }
      }
    }
  }
}

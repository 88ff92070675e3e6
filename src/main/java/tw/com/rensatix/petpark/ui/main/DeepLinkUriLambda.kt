/*
 * A callback that ignores the profile it receives, builds a deep-link query from the captured uri
 * with MainActivity.buildDeepLinkQuery, and hands it to the activity.
 */
package tw.com.rensatix.petpark.ui.main

import android.net.Uri
import tw.com.rensatix.petpark.data.MyProfile

/** 取得會員資料後處理深層連結 URI */
class DeepLinkUriLambda(
    private val activity: MainActivity,
    private val uri: Uri
) : (Any?) -> Unit {
    override fun invoke(profile: Any?) {
        val deepLinkQuery = MainActivity.buildDeepLinkQuery(uri)
        // 執行深層連結
        activity.handleDeepLink(deepLinkQuery)
    }
}

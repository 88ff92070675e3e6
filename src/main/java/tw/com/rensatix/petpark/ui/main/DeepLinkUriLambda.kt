package tw.com.rensatix.petpark.ui.main

import android.net.Uri
import tw.com.rensatix.petpark.data.MyProfile

/** 取得會員資料後處理深層連結 URI */
class DeepLinkUriLambda(
    private val activity: MainActivity,
    private val uri: Uri
) : (MyProfile?) -> Unit {
    override fun invoke(profile: MyProfile?) {
        // The profile is not read. Its arrival only triggers deep-link handling.
        val deepLinkQuery = activity.buildDeepLinkQuery(uri)
        // 執行深層連結
        activity.handleDeepLink(deepLinkQuery)
    }
}

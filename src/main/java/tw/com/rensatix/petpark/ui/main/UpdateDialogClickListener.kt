package tw.com.rensatix.petpark.ui.main

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.kongzue.dialogx.dialogs.CustomDialog
import com.evnevo.android.booster.commons.app.BaseApp
import db.ClickGuard

class UpdateDialogClickListener(private val dialog: CustomDialog, private val activity: MainActivity, private val buttonIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = this.activity
        val dialog = this.dialog
        when (buttonIndex) {
            0 -> if (ClickGuard.isValidClick(view)) {
                dialog.dismiss()
                /* 點【更新】若使用者已安裝Gplay，則跳轉Gplay APP使用；若未安裝或開啟失敗，則改以 market 連結開啟 */
                var intent = activity.packageManager?.getLaunchIntentForPackage("com.android.vending")
                // This throws if BaseApp.instance is null.
                val isGooglePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(BaseApp.instance!!)
                // This flag records whether the direct Play Store launch succeeded, so the
                // fallback below runs only when it did not.
                var openedInPlayStore = false
                // The direct path needs Play services to report SUCCESS and a launch intent for
                // the store package; if either check fails, the flag stays false.
                if (isGooglePlayServicesAvailable == ConnectionResult.SUCCESS && intent != null) { //有安裝Gplay
                    try {
                        // The launch intent is retargeted at a specific Play Store activity with a
                        // market details URI; if startActivity throws, the catch logs the error
                        // and the fallback is used.
                        intent.component = ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity")
                        intent.data = Uri.parse("market://details?id=tw.com.rensatix.petpark")
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                        openedInPlayStore = true
                    } catch (e: Exception) {
                        Log.d("openDownLoadException", e.message!!)
                    }
                }
                if (!openedInPlayStore) {
                    if (activity != null) {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=tw.com.rensatix.petpark")))
                    }
                }
                // The activity finishes after either path, so choosing update always leaves this
                // screen.
                activity.finish()
            }
            else -> if (ClickGuard.isValidClick(view)) {
                dialog.dismiss()
                // Declining continues with the same notification permission request that
                // MainErrorLambda makes.
                MainActivity.requestNotificationPermission(activity)
            }
        }
    }
}

/*
 * Compares the server's latest customer app version with the hard-coded current version, and shows
 * a non-cancelable update dialog only when the server's version is newer. Both versions are split
 * on dots and compared number by number. When the shared parts are equal, any leftover non-zero
 * part decides the result.
 */
package tw.com.rensatix.petpark.ui.main

import com.kongzue.dialogx.dialogs.CustomDialog
import com.evnevo.android.booster.commons.data.Version
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlin.text.Regex
import tw.com.rensatix.petpark.R

class VersionCheckLambda(
    private val activity: MainActivity
)  : (Version?) -> Unit {
    override fun invoke(it: Version?) {
        // Missing version data falls back to "1.0.0"; compared with 1.4.7, it gives 0-4=-4 at
        // index 1, so no dialog appears.
        val targetVersion = it?.customer_app_latest_version ?: "1.0.0" //from server
        val currentAppVersion = "1.4.7"
        val forceUpdate = Ref.BooleanRef()
        // Force update defaults to false, and the Ref wrapper is what the dialog binder later
        // reads.
        forceUpdate.element = (it?.customer_app_force_update ?: false)!!
        if (targetVersion == currentAppVersion) {
            return
        } else {
            // Each part goes through toInt, so a non-numeric part such as "2a" throws
            // NumberFormatException.
            val arg0 = Regex("\\.").split(targetVersion, 0).toTypedArray()
            val arg1 = Regex("\\.").split(currentAppVersion, 0).toTypedArray()
            val leng = min(arg0.size, arg1.size)
            var vm = 0
            var i = 0
            // The first differing part decides the sign; for example, 1.5.0 against 1.4.7 gives
            // 5-4=1 at index 1 and stops the loop.
            while (i < leng) {
                vm = arg0[i].toInt() - arg1[i].toInt()
                if (vm != 0) {
                    vm = arg0[i].toInt() - arg1[i].toInt()
                    break
                }
                i++
            }
            if (vm == 0) {
                var i2 = i
                while (i2 < arg0.size) {
                    if (arg0[i2].toInt() > 0) {
                        vm = 1
                        break
                    }
                    i2++
                }
                while (vm == 0 && i < arg1.size) {
                    if (arg1[i].toInt() > 0) {
                        vm = -1
                        break
                    }
                    i++
                }
            }
            // Only a positive result reaches the dialog, so equal or older server versions return
            // here.
            if (vm <= 0) {
                return
            }
        }
        // The dialog cannot be cancelled, so the user must pick a button, and a forced update
        // leaves only the agree button.
        CustomDialog.show(UpdateDialogBinder(forceUpdate, activity)).setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(ContextCompat.getColor(activity, R.color.black30))
        //比對結果為正時，則顯示更新dialog
    }
}

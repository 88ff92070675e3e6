/*
 * Shows a DialogX wait dialog on the activity with an empty message, whatever string is received.
 */
package tw.com.rensatix.petpark.ui.main

import com.kongzue.dialogx.dialogs.WaitDialog

/** 顯示等待對話框 */
class ShowWaitDialogLambda(
    private val activity: MainActivity
)  : (String?) -> Unit {
    override fun invoke(it: String?) {
        WaitDialog.show(activity, "")
    }
}

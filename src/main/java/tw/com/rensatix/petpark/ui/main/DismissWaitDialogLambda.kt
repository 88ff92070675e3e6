/*
 * A callback taking a Void? value that hides the DialogX wait dialog through the static
 * WaitDialog.dismiss.
 */
package tw.com.rensatix.petpark.ui.main

import com.kongzue.dialogx.dialogs.WaitDialog

/** 關閉等待對話框 */
class DismissWaitDialogLambda(
    private val activity: MainActivity
)  : (Void?) -> Unit {
    override fun invoke(it: Void?) {
        WaitDialog.dismiss()
    }
}

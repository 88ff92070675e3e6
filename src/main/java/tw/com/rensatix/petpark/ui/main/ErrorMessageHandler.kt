/*
 * Dismisses the wait dialog, then shows the text in a dialog with oneButton off. A null or
 * non-String message throws at the cast.
 */
package tw.com.rensatix.petpark.ui.main

import com.kongzue.dialogx.dialogs.WaitDialog

/** 關閉等待對話框並顯示錯誤訊息。 */
class ErrorMessageHandler(
    private val activity: MainActivity
) : (Any?) -> Unit {

    override fun invoke(message: Any?) {
        val text = message as String
        WaitDialog.dismiss()
        MainActivity.showDialog(activity, content = text, oneButton = false)
    }
}

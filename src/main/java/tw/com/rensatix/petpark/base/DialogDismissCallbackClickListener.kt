/*
 * Closes a CustomDialog on click and then runs an optional callback, but only when ClickGuard
 * allows the click.
 */
package tw.com.rensatix.petpark.base

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import db.ClickGuard

/** 共用：dismiss dialog，並在指定 [callback] 時呼叫。 */
class DialogDismissCallbackClickListener(
    private val dialog: CustomDialog,
    private val callback: (() -> Unit)?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Kinds 10 and 11 require a callback, and a null one throws after the dialog is
            // already dismissed.
            10, 11 -> {
                if (!ClickGuard.isAllowed(view)) return
                dialog.dismiss()
                callback!!.invoke()
            }
            else -> {
                if (!ClickGuard.isAllowed(view)) return
                dialog.dismiss()
                callback?.invoke()
            }
        }
    }
}

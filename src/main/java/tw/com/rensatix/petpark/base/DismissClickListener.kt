/*
 * Closes the given dialog on click, but only when ClickGuard.isAllowed returns true for the
 * clicked view.
 */
package tw.com.rensatix.petpark.base

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import db.ClickGuard

class DismissClickListener(
    private val dialog: CustomDialog,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (ClickGuard.isAllowed(v)) {
            // 統一關閉動作
            dialog.dismiss()
        }
    }
}

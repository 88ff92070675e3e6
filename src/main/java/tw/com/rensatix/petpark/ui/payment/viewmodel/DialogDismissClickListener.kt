package tw.com.rensatix.petpark.ui.payment.viewmodel

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import db.ClickGuard

// Every type dismisses the dialog the same way once the click guard lets the click through.
class DialogDismissClickListener(@JvmField val dialog: CustomDialog, @JvmField val type: Int) : View.OnClickListener {
    /**
     * Clicks the guard rejects leave the dialog open and trigger nothing else.
     */
    override fun onClick(v: View) {
        if (ClickGuard.isClickAllowed(v)) {
            dialog.dismiss()
        }
    }
}

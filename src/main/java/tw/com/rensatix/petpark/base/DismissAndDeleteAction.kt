/*
 * Callback that ignores its argument, dismisses the dialog and then calls delete with true.
 */
package tw.com.rensatix.petpark.base

import com.kongzue.dialogx.dialogs.CustomDialog
import tw.com.rensatix.petpark.data.MyProfile

class DismissAndDeleteAction(val dialog: CustomDialog, val delete:(Boolean)->Unit):
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        dialog.dismiss()
        delete.invoke(true)
    }

}

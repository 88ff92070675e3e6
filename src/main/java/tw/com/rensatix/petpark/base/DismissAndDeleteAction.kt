package tw.com.rensatix.petpark.base

import com.kongzue.dialogx.dialogs.CustomDialog
import tw.com.rensatix.petpark.data.MyProfile

class DismissAndDeleteAction(val dialog: CustomDialog, val delete:(Boolean)->Unit):
    (MyProfile) -> Unit {
    /**
     * The profile is ignored. The dialog is dismissed first, then delete always receives true.
     */
    override fun invoke(p1: MyProfile) {
        dialog.dismiss()
        delete.invoke(true)
    }

}

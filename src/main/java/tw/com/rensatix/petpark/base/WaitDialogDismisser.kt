/*
 * Closes the global WaitDialog when invoked, unless the given activity is already finishing; the
 * argument is ignored.
 */
package tw.com.rensatix.petpark.base

import com.kongzue.dialogx.dialogs.WaitDialog

class WaitDialogDismisser(val activity: AppNBindingActivity<*>):(Void?)->Unit {
    override fun invoke(data: Void?) {
        if (!activity.isFinishing)
            WaitDialog.dismiss()
    }
}

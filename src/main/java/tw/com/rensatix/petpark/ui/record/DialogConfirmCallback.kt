/*
 * Shows the received message in the fragment's error dialog, then dismisses the custom dialog this
 * callback holds.
 */
package tw.com.rensatix.petpark.ui.record

import com.kongzue.dialogx.dialogs.CustomDialog

class DialogConfirmCallback(
    private val orderDetailFragment: OrderDetailFragment,
    private val dialog: CustomDialog
) : (String) -> Unit {
    override fun invoke(msg: String) {
        orderDetailFragment.showErrorDialog(msg)
        dialog.dismiss()
    }
}

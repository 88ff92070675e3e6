/*
 * Wraps a nearby-stores callback so the dialog is dismissed first and the list is then passed on
 * unchanged.
 */
package tw.com.rensatix.petpark.ui.store.viewmodel

import com.kongzue.dialogx.dialogs.CustomDialog
import tw.com.rensatix.petpark.data.StoreBean

class DismissThenCallback(
    private val dialog: CustomDialog,
    private val ok: (List<StoreBean>) -> Unit
) : (List<StoreBean>) -> Unit {

    override fun invoke(nearby: List<StoreBean>) {

        dialog.dismiss()
        ok(nearby)
    }
}

/*
 * Confirms the services filter. It turns the option filter on and commits the field's text and the
 * pending fastBuyCity as the active cityBean, then dismisses the dialog and passes the nearby
 * stores on.
 */
package tw.com.rensatix.petpark.ui.store.viewmodel

import com.kongzue.dialogx.dialogs.CustomDialog
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.view.InputLayoutView

class ServicesConfirmCallback(
    private val viewModel: StoreViewModel,
    private val servicesIlv: InputLayoutView,
    private val dialog: CustomDialog,
    private val ok: (List<StoreBean>) -> Unit
) : (List<StoreBean>) -> Unit {

    override fun invoke(nearby: List<StoreBean>) {

        viewModel.useOptionFilter.value = true
        viewModel.servicesText = servicesIlv.text
        // The city picker later opens with this committed value.
        viewModel.cityBean = viewModel.fastBuyCity
        dialog.dismiss()
        ok(nearby)
    }
}

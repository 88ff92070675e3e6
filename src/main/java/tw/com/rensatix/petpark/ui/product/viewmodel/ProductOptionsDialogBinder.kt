/*
 * Fills the product-options dialog layout when DialogX binds it. A FilterOptionAdapter lists the
 * view model's attribute rows, and its selections go to OptionSelectionCallback over viewModel.
 * The close and confirm views get click listeners tied to this dialog, and onConfirm is handed to
 * the confirm one.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import android.view.View
import callbacks.OptionSelectionCallback
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.DialogDismissCallbackClickListener
import tw.com.rensatix.petpark.databinding.DialogProductsOptionsSelectBinding
import tw.com.rensatix.petpark.ui.message.DispatchingCallback
import tw.com.rensatix.petpark.ui.payment.viewmodel.DialogDismissClickListener
import tw.com.rensatix.petpark.ui.product.ProductListFilterRefresh
import tw.com.rensatix.petpark.ui.product.adapter.FilterOptionAdapter

class ProductOptionsDialogBinder(
    val viewModel: ProductListViewModel,
    val onConfirm: ProductListFilterRefresh,
) : OnBindView<CustomDialog>(R.layout.dialog_products_options_select) {

    override fun onBind(dialog: CustomDialog, v: View) {
        (CommonHelpers.bindDialogView(dialog, "dialog", v, "v", v) as DialogProductsOptionsSelectBinding?)?.apply {
        val adapter = FilterOptionAdapter(OptionSelectionCallback(viewModel))
        closeIv.setOnClickListener(DialogDismissClickListener(dialog, 6))
        adapter.setOnItemClickListener(DispatchingCallback(3))
        optionRecycler.adapter = adapter
        // The rows shown are viewModel.productAttributeList as it is when the dialog binds.
        adapter.setList(viewModel.productAttributeList)
        // onConfirm is passed along here; this class never calls it directly.
        confirmTv.setOnClickListener(DialogDismissCallbackClickListener(dialog, onConfirm, 10))
        }
    }

}

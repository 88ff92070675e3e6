/*
 * Fills a filter-option dialog layout when it is bound. It lists the view model's selected filter
 * items in an adapter. Option selections are handed to a helper holding the view model. The close
 * icon dismisses the dialog. The confirm text dismisses it and runs the supplied callback.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import android.view.View
import androidx.databinding.DataBindingUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.DialogDismissCallbackClickListener
import tw.com.rensatix.petpark.databinding.DialogProductsOptionsSelectBinding
import tw.com.rensatix.petpark.ui.message.DispatchingCallback
import tw.com.rensatix.petpark.ui.payment.viewmodel.DialogDismissClickListener
import tw.com.rensatix.petpark.ui.product.SearchFilterRefresh
import tw.com.rensatix.petpark.ui.product.adapter.FilterOptionAdapter

class ProductOptionsDialog(
    val viewModel: ProductSearchViewModel,
    val onConfirm: () -> Unit
) : OnBindView<CustomDialog>(R.layout.dialog_products_options_select) {
    override fun onBind(
        dialog: CustomDialog,
        v: View
    ) {
        // If the view carries no data binding, the whole setup is skipped.
        val binding = DataBindingUtil.bind<DialogProductsOptionsSelectBinding>(v)
        if (binding != null) {
            val optionAdapter = FilterOptionAdapter(ProductOptionsHelper(viewModel))

            binding.closeIv.setOnClickListener(DialogDismissClickListener(dialog, 7))
            optionAdapter.setOnItemClickListener(DispatchingCallback(4))
            binding.optionRecycler.adapter = optionAdapter
            // The adapter is filled only after it is attached to the recycler.
            optionAdapter.setList(viewModel.selectedFilterItems)
            binding.confirmTv.setOnClickListener(DialogDismissCallbackClickListener(dialog, onConfirm, 11))
        }
    }
}

/*
 * Opens a ReturnOptionDialog for one return-item row: type 0 lists condition options, and any
 * other type lists reason options. Each dialog gets the item's current code, a title from a string
 * resource and the matching option list from the return view model. The chosen option comes back
 * through ProductStatusSelectedLambda or ReturnReasonSelectedLambda, which write it to the same
 * item and row binding.
 */
package tw.com.rensatix.petpark.ui.record.order

import android.view.View
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ItemXX
import tw.com.rensatix.petpark.data.Option
import tw.com.rensatix.petpark.databinding.LayoutProductApplyReturnItemBinding
import tw.com.rensatix.petpark.view.ReturnOptionDialog
import db.ClickGuard

class ReturnItemClickListener(val item: ItemXX, val fragment: ProductApplyReturnFragment, val binding: LayoutProductApplyReturnItemBinding, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                if (ClickGuard.isAllowed(view)) {
                    // The two dialogs use different tags, productDialog and reasonDialog, in the
                    // fragment's child manager.
                    ReturnOptionDialog(
                        item.returnProductStatusCode,
                        fragment.getString(R.string.product_status),
                        fragment.returnViewModel.conditionOptions.value as List<Option>?,
                        ProductStatusSelectedLambda(item, binding)
                    ).show(fragment.childFragmentManager, "productDialog")
                }
            }

            else -> {
                if (ClickGuard.isAllowed(view)) {
                    ReturnOptionDialog(
                        item.returnReasonCode,
                        fragment.getString(R.string.return_reason_text),
                        fragment.returnViewModel.reasonOptions.value as List<Option>?,
                        ReturnReasonSelectedLambda(item, binding)
                    ).show(fragment.childFragmentManager, "reasonDialog")
                }
            }
        }
    }
}

/*
 * When a child view of a coupon row is tapped, reads that row's coupon, picks a dialog mode from
 * the tapped view, and shows the coupon dialog at the bottom, where the user cannot dismiss it by
 * cancelling.
 */
package callbacks

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.kongzue.dialogx.dialogs.CustomDialog
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CouponData
import tw.com.rensatix.petpark.ui.cart.viewmodel.CartViewModel
import tw.com.rensatix.petpark.ui.cart.viewmodel.CouponDialogBinder2

/**
 * Child clicks of the cart's coupon picker rows (kind 13): "instructions for use" and
 * "applicable products" open the coupon's description dialog over the picker.
 */
class ItemChildClickHandler(
    private val viewModel: CartViewModel,
    private val context: Context,
    private val dialog: CustomDialog,
    private val kind: Int,
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast requires every row of this adapter to be a CouponData.
        val item = adapter.getItem(position) as CouponData
        // Instructions give mode 1 and applicable products give mode 0. A tap on any other child
        // view returns with no dialog.
        val mode = when (view.id) {
            R.id.instructions_for_use_tv -> 1
            R.id.applicable_products_tv -> 0
            else -> return
        }
        CustomDialog.show(CouponDialogBinder2(item, context, mode))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextCompat.getColor(context, R.color.mask))
    }
}

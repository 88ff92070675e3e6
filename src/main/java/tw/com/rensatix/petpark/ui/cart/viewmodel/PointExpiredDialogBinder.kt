/*
 * Fills the point-expiry dialog. It shows the point total, the discount those points buy and the
 * view model's stores that have a positive local balance. The close and next-step buttons each get
 * a DismissClickListener.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.DismissClickListener
import tw.com.rensatix.petpark.databinding.DialogPointExpiredDataBinding
import tw.com.rensatix.petpark.ui.cart.adapter.MyPointRecordExpiredAdapter
import tw.com.rensatix.petpark.utils.FormatUtils

class PointExpiredDialogBinder(
    private val points: Int,
    private val pointsPerDiscount: Int,
    private val context: Context,
    private val viewModel: CartViewModel
) : OnBindView<CustomDialog>(R.layout.dialog_point_expired_data) {
    override fun onBind(dialog: CustomDialog, v: View) {
        // A null binding leaves the dialog unfilled and sets no listeners.
        val binding = DataBindingUtil.bind<DialogPointExpiredDataBinding>(v)
        binding?.apply {
                closeIv.setOnClickListener(DismissClickListener(dialog, 7))

            pointsTv.text = FormatUtils.formatInteger(points)
            // Integer division drops the remainder: 250 points at 100 per discount gives 2.
            val discount = if (points == 0) 0 else points / pointsPerDiscount
            discountTv.text = context.getString(R.string.point_discount).format(FormatUtils.formatInteger(discount))

                nextStepTv.setOnClickListener(DismissClickListener(dialog, 8))
            val adapter = MyPointRecordExpiredAdapter()
            dataRecycler.adapter = adapter

            // Null stores, and stores whose balance is null or zero, are left out.
            adapter.setList(viewModel.storeList.filterNotNull().filter { (it.localBalance ?: 0) > 0 })
        }
    }
}

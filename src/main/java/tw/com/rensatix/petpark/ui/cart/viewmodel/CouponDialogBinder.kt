/*
 * Fills the coupon-picker dialog layout. It first copies the coupon list and the current
 * selection, then wires the close button, the confirm button, a coupon list adapter and the
 * adapter's item and child clicks. Only the copies reach PickerConfirmClickListener and
 * CouponItemClickListener. Both listeners receive the same selectedList instance, so a change
 * either one makes to it is seen by the other. An empty coupon list shows a placeholder with a
 * no-coupon message and image. Any exception while binding is printed, and the dialog keeps
 * whatever was wired before the failure.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import callbacks.ItemChildClickHandler
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.base.DismissClickListener
import tw.com.rensatix.petpark.base.PickerConfirmClickListener
import tw.com.rensatix.petpark.data.CouponData
import tw.com.rensatix.petpark.databinding.DialogCouponDataBinding
import tw.com.rensatix.petpark.ui.member.adapter.MyCouponAdapter

class CouponDialogBinder(
    private val coupons: List<CouponData>,
    private val selectedCoupon: CouponData?,
    private val position: Int,
    private val context: Context,
    private val onlineCart: Boolean,
    private val fragment: BaseBindingFragment<*>,
    private val viewModel: CartViewModel,
    private val onOk: (Boolean, String) -> Unit,
    private val onError: (String) -> Unit
) : OnBindView<CustomDialog>(R.layout.dialog_coupon_data) {
    override fun onBind(dialog: CustomDialog, v: View) {
        try {
            val binding = DataBindingUtil.bind<DialogCouponDataBinding>(v)
            binding?.apply {
                    closeIv.setOnClickListener(DismissClickListener(dialog, 10))
                // Each coupon is copied, so anything changed through the dialog touches only the
                // copies, not the caller's coupons.
                val returnCoupons = arrayListOf<CouponData>()
                coupons.forEach {
                    returnCoupons.add(it.copy())
                }

                // Starts with zero or one entry: a copy of selectedCoupon when there is one.
                val selectedList = arrayListOf<CouponData>()
                if (selectedCoupon != null) {
                    selectedList.add(selectedCoupon.copy())
                }

                nextStepTv.setOnClickListener(
                    PickerConfirmClickListener(
                        returnCoupons,
                        dialog,
                        onlineCart,
                        selectedList,
                        fragment,
                        viewModel,
                        onOk,
                        onError,
                    )
                )

                val adapter = MyCouponAdapter(1, true, true,position)
                reviewRecycler.adapter = adapter
                adapter.setOnItemClickListener(
                    CouponItemClickListener(
                        adapter,
                        onlineCart,
                        viewModel,
                        selectedList,
                    )
                )
                // Child clicks are delivered only for these two view ids, and
                // ItemChildClickHandler receives them.
                adapter.addChildClickViewIds(
                    R.id.instructions_for_use_tv,
                    R.id.applicable_products_tv
                )
                    adapter.setOnItemChildClickListener(ItemChildClickHandler(viewModel, context, dialog, 13))
                adapter.setList(returnCoupons)
                // The placeholder is attached only when there are no coupons. With coupons, the
                // list is shown as set above.
                if (returnCoupons.isEmpty()) {
                    reviewRecycler.setPadding(0, 0, 0, 0) // 确保 padding 为 0
                    val emptyView =
                        View.inflate(context, R.layout.layout_empty_data, null)
                    val tvMsg =
                        emptyView.findViewById<AppCompatTextView>(R.id.message_tv)
                    val ivStatus =
                        emptyView.findViewById<AppCompatImageView>(R.id.status_iv)
                    tvMsg.text = context.getString(R.string.coupon_no_coupon_yet)
                    ivStatus.setImageResource(R.drawable.ic_no_coupon_yet)
                    adapter.setEmptyView(emptyView)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

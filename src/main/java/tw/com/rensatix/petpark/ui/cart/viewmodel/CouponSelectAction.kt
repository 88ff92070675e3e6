/*
 * Handles the outcome of applying a coupon, and closes the wait dialog in every case. On success
 * it closes the picker, stores the first selected coupon as the online or fast-buy cart coupon and
 * reports the name. With an empty selection it reports an empty name. On failure nothing else
 * happens, so the picker stays open.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import com.kongzue.dialogx.dialogs.CustomDialog
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CouponData

class CouponSelectAction(
    private val frg: BaseBindingFragment<*>,
    private val selectedList: List<CouponData>,
    private val dialog: CustomDialog,
    private val onlineCart: Boolean,
    private val viewModel: CartViewModel,
    private val ok: (Boolean, String) -> Unit,
    private val coupon: CouponData?
) : Function1<Boolean, Unit> {
    override fun invoke(flag: Boolean) {
        frg.dismissWaitDialog()
        if (flag) {
                if (selectedList.isNotEmpty()) {
                dialog.dismiss()

                /** 設定選取優惠券 */
                if (onlineCart) {
                    viewModel.onlineSelectedCoupon = selectedList[0]
                } else {
                    viewModel.fastSelectedCoupon = selectedList[0]
                }
                // The name comes from coupon, not from selectedList[0]. A null coupon gives "".
                ok(flag, coupon?.couponDisplayName ?: "")
            } else {
                dialog.dismiss()
                ok(flag, "")
            }
        }
    }
}

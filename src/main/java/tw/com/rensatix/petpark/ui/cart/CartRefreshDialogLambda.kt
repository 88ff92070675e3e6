/*
 * Coupon-load callback that lowers the pending-request count, selects the coupon matching the
 * cart's zhongtai_code, and, when asked, opens the coupon dialog. The coupon, grand total, coupon
 * list and code it uses all come from the view model's online or fast fields, chosen by whether
 * the current cart type is 1.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.data.CouponData

/**
 * 優惠券資料載入完成後的回呼：依目前購物車類型選取優惠券代碼，
 * 需要時再顯示優惠券對話框。
 */
class CartRefreshDialogLambda(
    private val fragment: MyCartFragment,
    private val showDialog: Boolean,
) : (List<CouponData>, List<CouponData>) -> Unit {
    override fun invoke(online: List<CouponData>, fast: List<CouponData>) {
        fragment.decrementRequestCount()
        // Only mode 1 counts as online; a null or any other mode uses the alternate coupon,
        // fastCoupons and the normal cart.
        val isOnlineMode = fragment.cartViewModel.currentCartType.value == 1
        val currentCoupon = if (isOnlineMode) fragment.cartViewModel.onlineSelectedCoupon else fragment.cartViewModel.fastSelectedCoupon
        // A missing cart detail gives a grand total of 0, for example before the chosen cart has
        // loaded.
        val grandTotal = if (isOnlineMode) {
            fragment.cartViewModel.onlineCartDetail.value?.grand_total ?: 0
        } else {
            fragment.cartViewModel.fastCartDetail.value?.grand_total ?: 0
        }
        val dialogCoupons = if (isOnlineMode) fragment.cartViewModel.onlineCoupons else fragment.cartViewModel.fastCoupons
        // A missing detail or code passes an empty string to the selection.
        fragment.selectCouponByCode(
            if (fragment.cartViewModel.currentCartType.value == 1) {
                fragment.cartViewModel.onlineCartDetail.value?.extension_attributes?.zhongtai_code ?: ""
            } else {
                fragment.cartViewModel.fastCartDetail.value?.extension_attributes?.zhongtai_code ?: ""
            }
        )
        // With showDialog false, the callback only updates the request count and the coupon
        // selection.
        if (showDialog) {
            fragment.cartViewModel.showCouponDialog(
                fragment.requireContext(),
                fragment,
                dialogCoupons,
                isOnlineMode,
                grandTotal,
                currentCoupon,
                CouponSelectionHandler(fragment),
                CartNoticeHandler(fragment),
            )
        }
    }
}

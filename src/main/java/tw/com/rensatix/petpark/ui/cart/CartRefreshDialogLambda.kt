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
    /**
     * The pending count drops first, so it is released even when no dialog follows.
     */
    override fun invoke(online: List<CouponData>, fast: List<CouponData>) {
        fragment.decrementPending()
        // Only mode 1 counts as online; a null or any other mode uses the alternate coupon,
        // fastBuyCoupons and the normal cart.
        val isOnlineMode = fragment.viewModel.onlineCartMode.value == 1
        val currentCoupon = if (isOnlineMode) fragment.viewModel.selectedCoupon else fragment.viewModel.alternateCoupon
        // grand_total falls back to 0 while cart info is not loaded.
        val grandTotal = if (isOnlineMode) {
            fragment.viewModel.onlineCartInfo.value?.grand_total ?: 0
        } else {
            fragment.viewModel.normalCartInfo.value?.grand_total ?: 0
        }
        val dialogCoupons = if (isOnlineMode) fragment.viewModel.normalCoupons else fragment.viewModel.fastBuyCoupons
        // A missing zhongtai_code is passed as an empty string.
        fragment.selectCouponByCode(
            if (fragment.viewModel.onlineCartMode.value == 1) {
                fragment.viewModel.onlineCartInfo.value?.extension_attributes?.zhongtai_code ?: ""
            } else {
                fragment.viewModel.normalCartInfo.value?.extension_attributes?.zhongtai_code ?: ""
            }
        )
        if (showDialog) {
            fragment.viewModel.showCouponDialog(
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

/*
 * Handles a failed coupon-list load in MyCouponListFragment by closing the wait dialog, stopping
 * the swipe-refresh spinner and showing the message in an error dialog.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

/**
 * [MyCouponListFragment]：優惠券列表載入失敗的處理 lambda。
 * 停止刷新動畫並顯示錯誤訊息對話框。
 */
class CouponErrorLambda(
    private val fragment: MyCouponListFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.dismissWaitDialog()
        fragment.binding.swipe.isRefreshing = false
        fragment.showErrorDialog(content = it)
    }
}

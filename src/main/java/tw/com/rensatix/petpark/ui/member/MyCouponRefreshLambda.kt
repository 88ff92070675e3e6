/*
 * Error callback for a coupon refresh that closes the wait dialog, stops the swipe spinner, then
 * shows the message.
 */
package tw.com.rensatix.petpark.ui.member

/**
 * 我的優惠券 刷新 error callback
 */
class MyCouponRefreshLambda(private val fragment: MyCouponListFragment)
    : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.dismissWaitDialog()
        fragment.binding.swipe.isRefreshing = false
        fragment.showErrorDialog(content = message)
    }
}

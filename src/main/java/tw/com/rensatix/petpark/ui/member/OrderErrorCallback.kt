/*
 * On an order-loading error, stops the pull-to-refresh spinner, then shows the message in an error
 * dialog.
 */
package tw.com.rensatix.petpark.ui.member

class OrderErrorCallback(
    private val fragment: MyOrderListFragment
) : (String) -> Unit {
    override operator fun invoke(msg: String) {
        fragment.binding.swipe.isRefreshing = false
        fragment.showErrorDialog(content = msg)
    }
}

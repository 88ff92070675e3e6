package tw.com.rensatix.petpark.ui.cart

// Shows the wait dialog while requests are pending and resets the counter once they finish
class CartCountCallback(
    private val fragment: MyCartFragment
) : (Int?) -> Unit {
    override fun invoke(totalCount: Int?) {
        // A null count throws. pendingRefresh makes the counter reset and the dismissal happen
        // once per busy period.
        if (totalCount!! > 0) {
            fragment.pendingRefresh = true
            fragment.showWaitDialog()
            return
        }

        if (fragment.pendingRefresh) {
            fragment.requestCount.value = 0
            fragment.pendingRefresh = false
            fragment.dismissWaitDialog()
        }
    }
}

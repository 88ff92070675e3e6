/*
 * Error callback that lowers the fragment's pending-request count first, then shows the message in
 * an error dialog.
 */
package tw.com.rensatix.petpark.ui.cart


/**
 * 錯誤訊息回呼：減少進行中的請求數並顯示錯誤訊息
 */
class CartMessageLambda(
    private val fragment: MyCartFragment,
) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.decrementRequestCount()
        fragment.showErrorDialog(content = message)
    }
}

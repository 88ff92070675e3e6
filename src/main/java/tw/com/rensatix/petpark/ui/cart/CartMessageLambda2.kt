/*
 * Error callback with the same steps as CartMessageLambda: lower the pending-request count, then
 * show the message in an error dialog.
 */
package tw.com.rensatix.petpark.ui.cart


/**
 * 錯誤訊息回呼：減少進行中的請求數並顯示錯誤訊息
 */
class CartMessageLambda2(
    private val fragment: MyCartFragment,
) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.decrementRequestCount()
        fragment.showErrorDialog(content = message)
    }
}

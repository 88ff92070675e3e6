/*
 * Error callback that closes the wait dialog instead of lowering the request count, then shows the
 * message.
 */
package tw.com.rensatix.petpark.ui.cart


/**
 * 錯誤訊息回呼：關閉等待視窗並顯示錯誤訊息
 */
class CartRefreshMessageLambda(
    private val fragment: MyCartFragment,
) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.dismissWaitDialog()
        fragment.showErrorDialog(content = message)
    }
}

package tw.com.rensatix.petpark.ui.shopping

/**
 * 顯示字串錯誤訊息的 Lambda
 *
 * @property fragment 購物首頁 Fragment
 */
class ShowStringMessageLambda(private val fragment: ShoppingOnlineHomeFragment) : (String) -> Unit {
    /**
     * Every message, including an empty one, is passed unchanged to the fragment's error dialog.
     */
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}

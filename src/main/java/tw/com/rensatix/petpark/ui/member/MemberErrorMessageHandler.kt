/*
 * Hands an error message unchanged to the online bought-products fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.member

/**
 * 會員錯誤處理器
 * 
 * 職責：處理會員訊息的錯誤回調
 */
class MemberErrorMessageHandler(
    private val fragment: BoughtProductsOnlineFragment
) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        // 顯示錯誤對話框
        fragment.showErrorDialog(errorMessage)
    }
}

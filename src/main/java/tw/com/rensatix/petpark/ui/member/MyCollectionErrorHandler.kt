/*
 * On a wish-list load error, closes the wait dialog first, then passes the message to the
 * fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.member

/**
 * 我的收藏錯誤處理器
 * 
 * 職責：處理願望清單載入錯誤
 * - 關閉載入對話框
 * - 顯示錯誤對話框
 */
class MyCollectionErrorHandler(
    private val fragment: MyCollectionFragment
) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        // 關閉載入對話框
        fragment.dismissWaitDialog()
        
        // 顯示錯誤對話框
        fragment.showErrorDialog(errorMessage)
    }
}

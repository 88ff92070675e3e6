/*
 * On a refresh error, closes the wait dialog and stops the swipe-refresh spinner so the list can
 * be pulled again. It then shows the message.
 */
package tw.com.rensatix.petpark.ui.member

/**
 * 點數記錄頁面刷新錯誤處理器
 * 
 * 職責：處理刷新點數記錄時的錯誤回調
 * - 關閉載入對話框
 * - 停止下拉刷新動畫
 * - 顯示錯誤訊息
 */
class PointsRecordRefreshHandler(
    private val fragment: MyPointsRecordFragment
) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        // 關閉載入對話框
        fragment.dismissWaitDialog()
        
        // 停止下拉刷新動畫
        fragment.binding.swipe.isRefreshing = false
        
        // 顯示錯誤訊息
        fragment.showErrorDialog(errorMessage)
    }
}

/*
 * Ignores the new number, null included, and only asks the fragment to recompute whether confirm
 * is enabled.
 */
package tw.com.rensatix.petpark.ui.member

/**
 * 更新會員資料數字處理器
 * 
 * 職責：處理數字變更時重新整理確認按鈕啟用狀態
 */
class UpdateMemberProfileIntegerHandler(
    private val fragment: UpdateMemberProfileFragment
) : (Int?) -> Unit {
    override fun invoke(newValue: Int?) {
        fragment.refreshConfirmEnabled()
    }
}

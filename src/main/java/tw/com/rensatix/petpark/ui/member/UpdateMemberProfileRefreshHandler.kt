/*
 * The new text, even null, is unused; any change just makes the fragment recheck its confirm
 * button.
 */
package tw.com.rensatix.petpark.ui.member

/**
 * 更新會員資料刷新處理器
 * 
 * 職責：處理文字變更時重新整理確認按鈕啟用狀態
 */
class UpdateMemberProfileRefreshHandler(
    private val fragment: UpdateMemberProfileFragment
) : (String?) -> Unit {
    override fun invoke(newValue: String?) {
        fragment.refreshConfirmEnabled()
    }
}

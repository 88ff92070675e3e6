/*
 * Sends an update error message straight to the pet profile fragment's error dialog, with no other
 * cleanup.
 */
package tw.com.rensatix.petpark.ui.member

/**
 * 更新寵物檔案錯誤處理器
 * 
 * 職責：處理更新寵物檔案時的錯誤回調
 */
class UpdatePetProfileErrorHandler(
    private val fragment: UpdatePetProfileFragment
) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        // 顯示錯誤對話框
        fragment.showErrorDialog(errorMessage)
    }
}

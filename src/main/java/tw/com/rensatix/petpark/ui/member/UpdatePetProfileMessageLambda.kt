/*
 * Error callback that shows the received message in the pet profile page's error dialog.
 */
package tw.com.rensatix.petpark.ui.member

/**
 * 更新寵物檔案頁面 error callback
 */
class UpdatePetProfileMessageLambda(private val fragment: UpdatePetProfileFragment)
    : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}

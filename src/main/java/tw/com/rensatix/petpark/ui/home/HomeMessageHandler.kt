/*
 * Shows each received message to the user through the fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.home


/**
 * 顯示錯誤訊息
 */
internal class HomeMessageHandler(
    private val fragment: HomeFragment
) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}

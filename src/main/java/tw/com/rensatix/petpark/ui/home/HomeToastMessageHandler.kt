/*
 * Shows each received message as the content of the fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.home


/**
 * 顯示錯誤訊息
 */
class HomeToastMessageHandler(private val homeFragment: HomeFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        homeFragment.showErrorDialog(content = it)
    }
}

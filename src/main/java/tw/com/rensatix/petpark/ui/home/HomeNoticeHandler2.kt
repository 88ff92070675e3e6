/*
 * Shows a received message in the home fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.home

class HomeNoticeHandler2(
    private val fragment: HomeFragment,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}

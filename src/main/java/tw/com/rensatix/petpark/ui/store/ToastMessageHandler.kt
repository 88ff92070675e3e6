/*
 * Shows each message as the content of the fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.store

class ToastMessageHandler(private val fragment: StoreListFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}

/*
 * Dismisses the fragment's wait dialog first, then shows the message through showErrorDialog.
 */
package tw.com.rensatix.petpark.ui.cart

class ShowMessageCallback(private val fragment: MyCartFragment) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.dismissWaitDialog()
        fragment.showErrorDialog(content = msg)
    }
}

/*
 * Closes the wait dialog before showing the message as the error dialog's content.
 */
package tw.com.rensatix.petpark.ui.cart

class TextSubmitCallback(private val fragment: MyCartFragment) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.dismissWaitDialog()
        fragment.showErrorDialog(content = msg)
    }
}

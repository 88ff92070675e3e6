/*
 * Shows the received text as the content of the fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.cart


class ShowCartPlainMessage(
    private val fragment: MyCartFragment
) : (String) -> Unit {

    override fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}

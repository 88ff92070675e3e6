/*
 * Shows the received message in the fragment's error dialog and does nothing else.
 */
package tw.com.rensatix.petpark.ui.cart


class ShowCartInputMessage(
    private val fragment: MyCartFragment
) : (String) -> Unit {

    override fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}

/*
 * Releases one pending request on the fragment, then shows the message as the content of an error
 * dialog.
 */
package tw.com.rensatix.petpark.ui.cart


class HideCartLoadingAndShowMessage(
    private val fragment: MyCartFragment
) : (String) -> Unit {

    override fun invoke(msg: String) {
        fragment.decrementRequestCount()
        fragment.showErrorDialog(content = msg)
    }
}

/*
 * Decrements the fragment's request count, then shows the received message in an error dialog.
 */
package tw.com.rensatix.petpark.ui.cart


class HideCartLoadingAndMessage(
    private val fragment: MyCartFragment
) : (String) -> Unit {

    override fun invoke(msg: String) {
        fragment.decrementRequestCount()
        fragment.showErrorDialog(content = msg)
    }
}

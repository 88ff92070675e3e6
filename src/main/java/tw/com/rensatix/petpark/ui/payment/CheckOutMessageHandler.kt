/*
 * Shows every message it receives, even an empty one, as a checkout error dialog.
 */
package tw.com.rensatix.petpark.ui.payment

class CheckOutMessageHandler(private val fragment: CheckOutFragment) : Function1<String, Unit> {
    override fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}

/*
 * Shows each received message string as the fragment's error dialog content.
 */
package tw.com.rensatix.petpark.ui.payment

class CheckOutMessageHandler2(private val fragment: CheckOutFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}

/*
 * Function object that shows a received message in the checkout fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.payment

class CheckOutAlertLambda(private val fragment: CheckOutFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}

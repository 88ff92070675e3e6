/*
 * Function object that passes a message string to the checkout fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.payment

class CheckOutMessageLambda3(private val fragment: CheckOutFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}

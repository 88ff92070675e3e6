/*
 * Function object that shows a message in the repay fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.payment

class RepayMessageLambda(private val fragment: RepayFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(message)
    }
}

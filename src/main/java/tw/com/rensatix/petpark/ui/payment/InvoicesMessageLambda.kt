/*
 * Shows each received message in the fragment's error dialog, with null as the first argument.
 */
package tw.com.rensatix.petpark.ui.payment

class InvoicesMessageLambda(private val fragment: InvoicesMethodsFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(null, message)
    }
}

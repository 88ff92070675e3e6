/*
 * Shows every received message in the fragment's error dialog, including an empty one.
 */
package tw.com.rensatix.petpark.ui.payment

class PaymentErrorNotifier(
    private val fragment: PaymentMethodsFragment
) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}

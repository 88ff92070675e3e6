/*
 * Shows a message in the fragment's error dialog only when it is neither null nor empty.
 */
package tw.com.rensatix.petpark.ui.payment

class PaymentMessageNotifier(
    private val fragment: PaymentMethodsFragment
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (!message.isNullOrEmpty()) fragment.showErrorDialog(content = message)
    }
}

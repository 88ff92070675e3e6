/*
 * Shows a message as an error dialog on the invoices screen, skipping null or empty messages.
 */
package tw.com.rensatix.petpark.ui.payment

class InvoiceMessageHandler(private val fragment: InvoicesMethodsFragment) : Function1<String?, Unit> {
    override fun invoke(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            fragment.showErrorDialog(content = msg)
        }
    }
}

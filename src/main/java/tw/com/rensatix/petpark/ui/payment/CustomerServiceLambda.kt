/*
 * Shows an error dialog titled with the given message, with fixed customer-service text as its
 * content.
 */
package tw.com.rensatix.petpark.ui.payment

class CustomerServiceLambda(private val owner: CheckOutFragment) : Function1<String, Unit> {
    override fun invoke(message: String) {
        owner.showErrorDialog(title = message, content = "請聯繫客服人員協助", hasTitle = true)
    }
}

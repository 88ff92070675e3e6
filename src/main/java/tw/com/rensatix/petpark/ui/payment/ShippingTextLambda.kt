/*
 * Shows the received text in an error dialog on the shipping method screen, only when it is
 * neither null nor empty.
 */
package tw.com.rensatix.petpark.ui.payment

class ShippingTextLambda(private val fragment: ShippingMethodFragment) : Function1<Any?, Unit> {
    override fun invoke(text: Any?) {
        val text = text as String?
        if (!text.isNullOrEmpty()) {
            fragment.showErrorDialog(content = text)
        }
    }
}

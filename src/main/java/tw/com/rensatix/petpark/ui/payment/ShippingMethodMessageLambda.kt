/*
 * Shows each received message as the content of the shipping method fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.payment


class ShippingMethodMessageLambda(private val fragment: ShippingMethodFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        val fragment = fragment
        val message = p1
        fragment.showErrorDialog(
            content = message
        )
    }
}

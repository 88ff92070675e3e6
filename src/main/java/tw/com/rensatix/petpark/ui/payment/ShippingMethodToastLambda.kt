/*
 * Passes each received message to the shipping method fragment's error dialog as its content.
 */
package tw.com.rensatix.petpark.ui.payment


class ShippingMethodToastLambda(private val fragment: ShippingMethodFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        val fragment = fragment
        val message = p1
        fragment.showErrorDialog(
            content = message
        )
    }
}

package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.base.showErrorDialog

/**
 * Shows each received message as an error dialog on the shipping-method fragment.
 */
class ShippingMethodMessageLambda(private val fragment: ShippingMethodFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        val fragment = fragment
        val message = p1
        fragment.showErrorDialog(
            message = message
        )
    }
}

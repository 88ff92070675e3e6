/*
 * Adapts a ShippingMethodErrorHandler to a plain string callback, forwarding each message to it
 * unchanged.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.ui.payment.ShippingMethodErrorHandler

class ShippingErrorForwarder(
    private val error: ShippingMethodErrorHandler
) : (String) -> Unit {
    override fun invoke(message: String) {
        error.invoke(message)
    }
}

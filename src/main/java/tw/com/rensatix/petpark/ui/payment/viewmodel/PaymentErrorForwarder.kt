/*
 * Adapts a CheckOutFailureLambda to a plain string callback, forwarding each message unchanged.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.ui.payment.CheckOutFailureLambda

class PaymentErrorForwarder(
    private val error: CheckOutFailureLambda
) : (String) -> Unit {
    override fun invoke(message: String) {
        error.invoke(message)
    }
}

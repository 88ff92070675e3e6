/*
 * Adapts an InvoicesMessageLambda to a plain string callback, forwarding each message unchanged.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.ui.payment.InvoicesMessageLambda

class CheckoutErrorForwarder(
    private val error: InvoicesMessageLambda
) : (String) -> Unit {
    override fun invoke(message: String) {
        error.invoke(message)
    }
}

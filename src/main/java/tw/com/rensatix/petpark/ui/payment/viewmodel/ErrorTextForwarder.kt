/*
 * Adapts a CheckOutVerifyLambda to a plain string callback by forwarding each message unchanged.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.ui.payment.CheckOutVerifyLambda

class ErrorTextForwarder(
    private val error: CheckOutVerifyLambda
) : (String) -> Unit {
    override fun invoke(message: String) {
        error(message)
    }
}

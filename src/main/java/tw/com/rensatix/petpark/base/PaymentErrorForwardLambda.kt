/*
 * Forwards each error string unchanged to the wrapped RepayPrimaryErrorLambda handler.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.ui.payment.RepayPrimaryErrorLambda

class PaymentErrorForwardLambda(
    private val onError: RepayPrimaryErrorLambda
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        onError.invoke(p1)
    }
}

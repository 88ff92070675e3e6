/*
 * Forwards an error message unchanged to PaymentErrorNotifier as a one-string function.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.ui.payment.PaymentErrorNotifier

class ErrorCallbackLambda(private val error: PaymentErrorNotifier) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        this.error.invoke(p1)
    }
}

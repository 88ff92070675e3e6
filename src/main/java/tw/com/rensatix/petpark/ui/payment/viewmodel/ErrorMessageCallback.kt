/*
 * Adapts a CheckOutRefreshLambda2 to a plain String callback, forwarding each message unchanged.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.ui.payment.CheckOutRefreshLambda2

class ErrorMessageCallback(private val error: CheckOutRefreshLambda2) : Function1<String, Unit> {
    override fun invoke(message: String) {
        error.invoke(message)
    }
}

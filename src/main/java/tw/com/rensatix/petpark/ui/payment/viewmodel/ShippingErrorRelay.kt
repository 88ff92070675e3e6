/*
 * Adapts a CheckOutRefreshLambda to (String) -> Unit, relaying each error message to it unchanged.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.ui.payment.CheckOutRefreshLambda

class ShippingErrorRelay(
    val error: CheckOutRefreshLambda
) : (String) -> Unit {
    override fun invoke(message: String) {
        error.invoke(message)
    }
}

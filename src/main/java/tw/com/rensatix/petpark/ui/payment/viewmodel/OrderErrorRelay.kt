/*
 * Adapts a CheckOutApplyCodeLambda to (String) -> Unit, relaying each error message unchanged.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.ui.payment.CheckOutApplyCodeLambda

class OrderErrorRelay(
    val error: CheckOutApplyCodeLambda
) : (String) -> Unit {
    override fun invoke(message: String) {
        error.invoke(message)
    }
}

/*
 * Wraps a CheckOutMessageLambda2 as a (String) -> Unit, passing each error message through
 * unchanged.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.ui.payment.CheckOutMessageLambda2

class CardErrorRelay(
    val error: CheckOutMessageLambda2
) : (String) -> Unit {
    override fun invoke(message: String) {
        error.invoke(message)
    }
}

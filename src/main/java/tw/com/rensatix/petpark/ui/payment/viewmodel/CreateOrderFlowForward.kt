/*
 * Adapts a PaymentMethodsLambda to a (CreateOrderFlowBean?) -> Unit, passing each result, null
 * included, straight to it.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.data.CreateOrderFlowBean
import tw.com.rensatix.petpark.ui.payment.PaymentMethodsLambda

class CreateOrderFlowForward(
    val ok: PaymentMethodsLambda
) : (CreateOrderFlowBean?) -> Unit {
    override fun invoke(result: CreateOrderFlowBean?) {
        ok.invoke(result)
    }
}

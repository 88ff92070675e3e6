/*
 * Calls the wrapped callback with each CreateOrderFlowBean it gets, null included, adding no logic
 * of its own.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.data.CreateOrderFlowBean

class CreateOrderFlowRelay(
    val ok: (CreateOrderFlowBean?) -> Unit
) : (CreateOrderFlowBean?) -> Unit {
    override fun invoke(bean: CreateOrderFlowBean?) {
        ok(bean)
    }
}

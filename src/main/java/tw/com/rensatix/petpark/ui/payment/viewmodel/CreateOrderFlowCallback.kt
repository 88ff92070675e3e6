/*
 * Forwards a possibly null CreateOrderFlowBean unchanged to a PickupConfirmHandler, adapting it to
 * a plain function type.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.data.CreateOrderFlowBean

class CreateOrderFlowCallback(
    val ok: PickupConfirmHandler
) : (CreateOrderFlowBean?) -> Unit {
    override fun invoke(bean: CreateOrderFlowBean?) {
        ok.invoke(bean)
    }
}

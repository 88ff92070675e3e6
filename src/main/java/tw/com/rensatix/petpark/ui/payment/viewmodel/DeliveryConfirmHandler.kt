/*
 * Completes the delivery choice. It dismisses the dialog, marks the shared shipping method as
 * delivery, copies the current instant-order flag into it, and passes the bean and the method to
 * ok.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import com.kongzue.dialogx.dialogs.CustomDialog
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.data.CreateOrderFlowBean
import tw.com.rensatix.petpark.data.FastShippingMethod
import tw.com.rensatix.petpark.ui.payment.CheckOutFlowSelectedLambda

class DeliveryConfirmHandler(
    private val dialog: CustomDialog,
    private val method: Ref.ObjectRef<FastShippingMethod>,
    private val instantTimeOrder: Ref.BooleanRef,
    private val ok: CheckOutFlowSelectedLambda
) : (CreateOrderFlowBean?) -> Unit {
    override fun invoke(bean: CreateOrderFlowBean?) {
        dialog.dismiss()
        method.element.isDelivery = true
        // The flag is read when the handler is invoked, so changes made after construction are
        // kept.
        method.element.isInstantOrder = instantTimeOrder.element
        ok(bean, method.element)
    }
}

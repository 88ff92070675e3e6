/*
 * Completes the pickup choice. It dismisses the dialog, marks the shared shipping method as not
 * delivery, and passes the bean and the method to ok.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import com.kongzue.dialogx.dialogs.CustomDialog
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.data.CreateOrderFlowBean
import tw.com.rensatix.petpark.data.FastShippingMethod
import tw.com.rensatix.petpark.ui.payment.CheckOutFlowSelectedLambda

class PickupConfirmHandler(
    private val dialog: CustomDialog,
    private val method: Ref.ObjectRef<FastShippingMethod>,
    private val ok: CheckOutFlowSelectedLambda
) : (CreateOrderFlowBean?) -> Unit {
    override fun invoke(bean: CreateOrderFlowBean?) {
        dialog.dismiss()
        // Unlike the delivery path, this leaves the method's instant-order flag as it was.
        method.element.isDelivery = false
        ok(bean, method.element)
    }
}

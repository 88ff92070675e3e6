/*
 * When an order-flow result arrives, passes it, possibly null, to the fragment with the shipping
 * method fixed at construction, then closes the wait dialog.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.CreateOrderFlowBean
import tw.com.rensatix.petpark.data.FastShippingMethod

class CheckOutOrderCreatedHandler(
    private val fragment: CheckOutFragment,
    private val method: FastShippingMethod
) : (CreateOrderFlowBean?) -> Unit {

    override fun invoke(bean: CreateOrderFlowBean?) {
        this.fragment.showShippingMethod(bean, this.method)
        this.fragment.dismissWaitDialog()
    }
}

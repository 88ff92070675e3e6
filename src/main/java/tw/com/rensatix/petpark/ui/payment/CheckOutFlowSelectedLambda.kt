/*
 * Adapts a two-argument callback to CheckOutFragment.showShippingMethod, passing the possibly null
 * order-flow bean and the chosen fast shipping method through unchanged.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.CreateOrderFlowBean
import tw.com.rensatix.petpark.data.FastShippingMethod

class CheckOutFlowSelectedLambda(private val fragment: CheckOutFragment) : Function2<CreateOrderFlowBean?, FastShippingMethod, Unit> {
    override fun invoke(bean: CreateOrderFlowBean?, selected: FastShippingMethod) {
        fragment.showShippingMethod(bean, selected)
    }
}

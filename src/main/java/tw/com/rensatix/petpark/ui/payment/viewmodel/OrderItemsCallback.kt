/*
 * Unpacks an OrderListBean and hands its items to a ShippingAddressMapper; a null bean passes null
 * items.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.data.OrderListBean
import tw.com.rensatix.petpark.ui.payment.ShippingAddressMapper

class OrderItemsCallback(
    val ok: ShippingAddressMapper
) : (OrderListBean?) -> Unit {
    override fun invoke(bean: OrderListBean?) {
        ok.invoke(bean?.items)
    }
}

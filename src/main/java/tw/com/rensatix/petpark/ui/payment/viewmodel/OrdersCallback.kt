/*
 * Unwraps an order list response for OrderPlacedLambda, passing its items, or null when the
 * response is null.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.data.OrderListBean
import tw.com.rensatix.petpark.ui.payment.OrderPlacedLambda

class OrdersCallback(private val ok: OrderPlacedLambda) : Function1<OrderListBean?, Unit> {
    override fun invoke(bean: OrderListBean?) {
        ok.invoke(bean?.items)
    }
}

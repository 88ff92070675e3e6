/*
 * Passes the order list bean to the ok callback unchanged, including null.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.OrderListBean

class OrderListForwarder(private val ok: (OrderListBean?) -> Unit) : Function1<OrderListBean?, Unit> {
    override fun invoke(bean: OrderListBean?) { ok.invoke(bean) }
}

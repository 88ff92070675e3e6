/*
 * Unwraps an order list into its items for the ok callback, passing null when the list is null.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.data.OrderListBean

class OrderItemsCallback2(private val ok: (List<OrderBean>?) -> Unit) : Function1<OrderListBean?, Unit> {
    override operator fun invoke(data: OrderListBean?) {
        ok(data?.items)
    }
}

/*
 * Passes each order-list response, null included, straight to the SKU collector it wraps.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import tw.com.rensatix.petpark.data.OrderListBean
import tw.com.rensatix.petpark.ui.member.OrderSkuCollector

internal class OrderListCallback(
    private val viewModel: MemberPagedViewModel,
    private val ok: OrderSkuCollector
) : (OrderListBean?) -> Unit {
    override fun invoke(resp: OrderListBean?) {
        ok.invoke(resp)
    }
}

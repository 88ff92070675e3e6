/*
 * Stores the order result's total_count in the member center view model's orderCount, or 0 when
 * the result or the count is null.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.OrderListBean

/**
 * 更新訂單總數量
 */
class OrderCountUpdateLambda(private val fragment: MemberCenterFragment)
    : (OrderListBean?) -> Unit {
    override fun invoke(orderListBean: OrderListBean?) {
        fragment.viewModel.orderCount.value = orderListBean?.total_count ?: 0
    }
}

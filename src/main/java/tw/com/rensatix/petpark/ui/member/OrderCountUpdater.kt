package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.OrderListBean

/**
 * Stores the total order count, or 0 when there is none.
 */
class OrderCountUpdater(private val fragment: MemberCenterFragment) :
    Function1<OrderListBean?, Unit> {
    override fun invoke(bean: OrderListBean?) {
        // A null bean and a null total_count both give 0.
        fragment.viewModel.orderCount.value = bean?.total_count ?: 0
    }
}

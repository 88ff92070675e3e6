package tw.com.rensatix.petpark.ui.member

import android.view.View
import tw.com.rensatix.petpark.data.OrderListBean

/**
 * Publishes the pending-packing order count to the view model and to the count badge.
 *
 * The badge is hidden only when the bound view model's count is exactly 0.
 */
internal class PendingPackingCountHandler(
    private val fragment: MemberCenterFragment,
) : (OrderListBean?) -> Unit {

    /**
     * Zero is used when the result is null. Visibility reads the binding's vm, so a binding
     * without a vm leaves the badge visible.
     */
    override fun invoke(bean: OrderListBean?) {
        fragment.viewModel.couponCount.value = bean?.total_count ?: 0
        fragment.binding.pendingPackingCount.text = (bean?.total_count ?: 0).toString()

        fragment.binding.pendingPackingCount.visibility =
            if (fragment.binding.vm?.couponCount?.value == 0) View.GONE else View.VISIBLE
    }
}

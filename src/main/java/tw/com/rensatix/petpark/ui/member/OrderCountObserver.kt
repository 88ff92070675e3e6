/*
 * Observes the order list and shows the pending-payment count on the member center. The count is
 * written to the view model, then shown as badge text and used to decide the badge's visibility.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import tw.com.rensatix.petpark.data.OrderListBean
import tw.com.rensatix.petpark.databinding.FragmentMemberCenterBinding

// 訂閱訂單量，顯示待付款訂單量
class OrderCountObserver(private val fragment: MemberCenterFragment) : Function1<Any?, Unit> {
    override fun invoke(second: Any?) {
        // A null bean counts as 0, and a value of any other type throws here. For example,
        // total_count 3 stores 3 and shows "3"; null shows "0" and hides the badge, because
        // visibility reads the value just stored.
        val it = second as OrderListBean?
        fragment.viewModel.pendingCount.value = it?.total_count ?: 0
        (fragment.binding as FragmentMemberCenterBinding).pendingPaymentCount.text =
            (it?.total_count ?: 0).toString()
        (fragment.binding as FragmentMemberCenterBinding).pendingPaymentCount.visibility =
            if (fragment.viewModel.pendingCount.value == 0) View.GONE else View.VISIBLE
    }
}

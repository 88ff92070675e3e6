package tw.com.rensatix.petpark.ui.member

import adapters.setAnimationFirstOnly as animAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.databinding.ItemConsumptionRecordOnlineBinding
import tw.com.rensatix.petpark.ui.member.adapter.MyOrderAdapter

class MyOrderAdapterFactory(private val fragment: MyOrderListFragment) :
    Function0<BaseQuickAdapter<OrderBean, BaseDataBindingHolder<ItemConsumptionRecordOnlineBinding>>?> {
    /**
     * Creates the order adapter.
     *
     * Sets up the adapter, its load more listener and its item click. Items are displayed
     * using the [ItemConsumptionRecordOnlineBinding] layout.
     */
    override fun invoke(): BaseQuickAdapter<OrderBean, BaseDataBindingHolder<ItemConsumptionRecordOnlineBinding>> {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must run only while it is.
        return MyOrderAdapter(fragment.requireContext()).apply {
            animAction()
            // Setup load-more behavior
            loadMoreModule.setOnLoadMoreListener(OrderListLoadListener(fragment))
            // Order row click: the order-detail body of the shared click holder (kind 25).
            setOnItemClickListener(androidx.privacysandbox.ads.adservices.java.internal.a_2(25, this, fragment))
        }
    }
}

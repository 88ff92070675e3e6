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
            // position indexes the adapter's current data. The clicked order's documentNumber and
            // purNo are passed to the detail directions with false.
            setOnItemClickListener { _, _, position ->
                // Navigate to order detail when clicked
                val order = getItem(position)
                NavigationHelper.findNavController(fragment)
                    .navigate(
                        NavigationHelper.orderDetailDirections(
                            order.documentNumber,
                            order.purNo,
                            false
                        )
                    )
            }
        }
    }
}

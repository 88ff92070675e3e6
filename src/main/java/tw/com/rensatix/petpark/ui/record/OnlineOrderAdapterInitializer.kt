/*
 * Builds the online order list adapter and applies TextBindingAdapter setup. It then routes
 * load-more and item-click events back to the fragment through dispatcher objects.
 */
package tw.com.rensatix.petpark.ui.record

import adapter.TextBindingAdapter
import tw.com.rensatix.petpark.ui.message.DispatchingListener
import tw.com.rensatix.petpark.ui.payment.CallbackDispatcher
import tw.com.rensatix.petpark.ui.record.adapter.OnlineOrderAdapter

// 创建线上订单列表适配器
class OnlineOrderAdapterInitializer(private val fragment: OnlineOrderRecordFragment) :
    Function0<OnlineOrderAdapter> {
    override fun invoke(): OnlineOrderAdapter {
        // requireContext throws when the fragment is not attached, so this must run only while it
        // is attached.
        return OnlineOrderAdapter(fragment.requireContext()).apply {
            TextBindingAdapter.setup(this)
            loadMoreModule.setOnLoadMoreListener(DispatchingListener(fragment, 4))
            setOnItemClickListener(CallbackDispatcher(3, this, fragment))
        }
    }
}

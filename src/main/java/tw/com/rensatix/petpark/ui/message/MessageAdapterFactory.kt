/*
 * Builds the message list adapter for the promotions fragment. It applies shared defaults,
 * switches off all load-more behaviour so the list never requests further pages on its own, and
 * wires item clicks to a handler that gets both the adapter and the fragment.
 */
package tw.com.rensatix.petpark.ui.message

import adapters.applyDefaults
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.data.NotificationItem
import tw.com.rensatix.petpark.databinding.ItemMessageBinding
import tw.com.rensatix.petpark.ui.message.adapter.MessageAdapter

    class MessageAdapterFactory(private val fragment: PromotionalActivitiesNotificationFragment) : () -> BaseQuickAdapter<NotificationItem, BaseDataBindingHolder<ItemMessageBinding>> {
        override fun invoke(): BaseQuickAdapter<NotificationItem, BaseDataBindingHolder<ItemMessageBinding>> {
            val adapter = MessageAdapter(fragment.requireContext())
            adapter.applyDefaults()
            // These lines come after applyDefaults, so they override any load-more settings it
            // makes.
            adapter.loadMoreModule.isEnableLoadMore = false
            adapter.loadMoreModule.isAutoLoadMore = false
            adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            adapter.loadMoreModule.setOnLoadMoreListener(DispatchingCallback(dispatchType = 0))
            adapter.setOnItemClickListener(androidx.privacysandbox.ads.adservices.java.internal.a_2(29, adapter, fragment))
            return adapter
        }
    }

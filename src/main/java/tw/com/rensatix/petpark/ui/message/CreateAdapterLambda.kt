/*
 * Builds a MessageAdapter for a MessageListFragment each time it is invoked and runs the shared
 * setupAdapter step. Load-more is wired to DispatchingListener kind 0, which raises the view
 * model's page and calls loadPage.
 */
package tw.com.rensatix.petpark.ui.message

import adapterext.setupAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.data.NotificationItem
import tw.com.rensatix.petpark.databinding.ItemMessageBinding
import tw.com.rensatix.petpark.ui.message.adapter.MessageAdapter

internal class CreateAdapterLambda(
    private val fragment: MessageListFragment,
) : () -> BaseQuickAdapter<NotificationItem, BaseDataBindingHolder<ItemMessageBinding>> {
    override fun invoke(): BaseQuickAdapter<NotificationItem, BaseDataBindingHolder<ItemMessageBinding>> { val adapter = MessageAdapter(fragment.requireContext())
        adapter.setupAdapter()
        // Kind 0 selects the MessageListFragment branch of DispatchingListener.onLoadMore.
        adapter.loadMoreModule.setOnLoadMoreListener(DispatchingListener(fragment, 0))
        // Item clicks go to a_2, which receives the adapter and the fragment.
        adapter.setOnItemClickListener(androidx.privacysandbox.ads.adservices.java.internal.a_2(28, adapter, fragment))
        return adapter }
}

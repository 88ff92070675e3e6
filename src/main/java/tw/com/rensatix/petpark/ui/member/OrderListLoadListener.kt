package tw.com.rensatix.petpark.ui.member

import com.chad.library.adapter.base.listener.OnLoadMoreListener as LoadMoreListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener

/**
 * Refresh and load-more listener of [MyOrderListFragment]: refreshing reloads the first page,
 * loading more advances the page counter and loads that page.
 */
internal class OrderListLoadListener(
    private val fragment: MyOrderListFragment,
) : RefreshListener, LoadMoreListener {

    override fun onRefresh() {
        fragment.orderViewModel.page.value = 1
        fragment.loadOrders(1)
    }

    override fun onLoadMore() {
        // The page is advanced before loading, so the view model always holds the page being
        // loaded; a null page becomes 2.
        fragment.orderViewModel.page.value = (fragment.orderViewModel.page.value ?: 1) + 1
        fragment.loadOrders(fragment.orderViewModel.page.value ?: 1)
    }
}

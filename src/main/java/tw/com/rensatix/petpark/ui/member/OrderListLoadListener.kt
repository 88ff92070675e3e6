package tw.com.rensatix.petpark.ui.member

import listeners.LoadMoreListener
import refresh.RefreshListener

/**
 * Refresh and load-more listener of [MyOrderListFragment]: refreshing reloads the first page,
 * loading more advances the page counter and loads that page.
 */
internal class OrderListLoadListener(
    private val fragment: MyOrderListFragment,
) : RefreshListener, LoadMoreListener {

    override fun onRefresh() {
        fragment.orderListViewModel.page.value = 1
        fragment.loadOrders(1)
    }

    override fun onLoadMore() {
        // The page is advanced before loading, so the view model always holds the page being
        // loaded; a null page becomes 2.
        fragment.orderListViewModel.page.value = (fragment.orderListViewModel.page.value ?: 1) + 1
        fragment.loadOrders(fragment.orderListViewModel.page.value ?: 1)
    }
}

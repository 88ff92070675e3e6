/*
 * Displays the member's orders filtered by order status, with swipe-to-refresh, a filter icon and
 * an EventBus subscription for order cancellations. setupViews gives the view model the status
 * names and the navigation argument's status. It then loads page 1. Each refresh resets the page
 * to 1 and reloads. loadOrders sends the view model's current filter string with a callback bound
 * to the requested page. When a cancel event arrives, cancelOrderSuccess marks the matching row
 * canceled. It then removes that row or redraws it, depending on the active status filters.
 */
package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CancelOrderSuccess
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.databinding.FragmentMyOrderListBinding
import tw.com.rensatix.petpark.ui.member.adapter.MyOrderAdapter
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberFilterViewModel
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel

class MyOrderListFragment: BaseBindingFragment<FragmentMyOrderListBinding>() {

    val navArgs: MyOrderListFragmentArgs by navArgs()
    val statusList by lazy {
        resources.getStringArray(R.array.order_status_list)
    }

    val orderViewModel by viewModels<MemberFilterViewModel>()
    /**
     * Built on first access, either in setupViews or in a cancel event; the factory's result is
     * cast to MyOrderAdapter.
     */
    val adapter by lazy { MyOrderAdapterFactory(this)() as MyOrderAdapter }

    override fun getLayoutId(): Int = R.layout.fragment_my_order_list

    override fun getViewModel(): ScopedViewModel? = null

    override fun getAppBarData(): ToolbarConfig? = null

    override fun initArguments(bundle: Bundle) {

    }

    override fun refreshOnResume() {
        val analytics = FirebaseAnalytics.getInstance(requireContext())
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "訂單列表頁")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "MyOrderListFragment")
        }
    }

    override fun refreshView() {

    }

    override fun setupViews() {
        observeViewModel(orderViewModel)
        // EventBus throws if the same subscriber registers twice, so a repeated setupViews call
        // must skip registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.backIv.setOnClickListener {
            it.findNavController().navigateUp()
        }
        // The view model receives the full list of status names before initFilter runs with the
        // navigation argument.
        orderViewModel.selectedItems = statusList.map { it.toString() }

        orderViewModel.initFilter(navArgs.orderStatus)
        // Logs the argument, or, when it is null, a marker followed by the current statusFilters.
        Log.d("argsStatusValue", navArgs.orderStatus ?: "*****${orderViewModel.statusFilters}")
        binding.vm = orderViewModel

        binding.filterIv.setOnClickListener(MyOrderListClickListener(this, 1))

        binding.orderRecycler.adapter = adapter

        // The page counter is reset to 1 before the first request, as the swipe handler also does.
        orderViewModel.page.value = 1
        loadOrders(1)

        binding.swipe.setOnRefreshListener {
            orderViewModel.page.value = 1
            loadOrders(1)
        }
    }

    fun loadOrders (page: Int) {
        // OrderListCallback shows the page (or the empty layout) and asks for its rows' pictures.
        orderViewModel.loadOrders(
            page,
            orderViewModel.filterLiveData.value as String?,
            OrderListCallback(this, page),
            error = {
                showToast(it)
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cancelOrderSuccess(event: CancelOrderSuccess) {
        // Events whose entityId is zero or negative are ignored.
        if (event.entityId > 0) {

            //如果是取消封包, 已取消的訂單要顯示有限制下, 則需要從列表移除
            //不然讓後續邏輯更新訂單狀態
            val removeFromList =
                orderViewModel.statusFilters.contains(1) ||
                orderViewModel.statusFilters.contains(2) ||
                orderViewModel.statusFilters.contains(3)

            // The labelled run lets return@loop stop at the first matching row; the forEachIndexed
            // lambda itself cannot break.
            run loop@{
                adapter.data.forEachIndexed { index, orderBean ->
                    if (orderBean.entityId == event.entityId) {
                        // The bean is marked canceled even when it is about to be removed.
                        orderBean.status = "canceled"
                        if (removeFromList) {
                            // Removing the only row empties the list, hides the swipe container
                            // and shows the empty layout.
                            if (adapter.data.size == 1) {
                                adapter.setList(mutableListOf())
                                binding.swipe.visibility = View.GONE
                                binding.emptyLayout.visibility = View.VISIBLE
                            } else {
                                adapter.data.removeAt(index)
                                adapter.notifyItemRemoved(index)
                                // Rows after the removed one shift up, so they are rebound. For
                                // example, removing index 1 from 5 rows leaves 4 rows and rebinds
                                // 3 of them (4 − 1).
                                adapter.notifyItemRangeChanged(index, adapter.data.size - index)
                            }

                        } else {
                            // The row stays in the list, so it and every row after it are rebound
                            // to show the canceled status; index 2 of 5 rows rebinds 3 rows.
                            adapter.notifyItemRangeChanged(index, adapter.data.size - index)
                        }
                        return@loop
                    }
                }
            }
        }
    }
}

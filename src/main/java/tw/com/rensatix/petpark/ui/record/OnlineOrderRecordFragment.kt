package tw.com.rensatix.petpark.ui.record

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentOnlineOrderRecordLayoutBinding
import tw.com.rensatix.petpark.ui.record.adapter.OnlineOrderAdapter
import tw.com.rensatix.petpark.ui.record.viewmodel.OnlineOrderRecordViewModel
import appbar.ToolbarConfig

/**
 * Online orders page of the consumption records pager: paged list (load-more through
 * DispatchingListener 4), pictures filled by SKU, a tap opens the order detail (CallbackDispatcher 3).
 */
class OnlineOrderRecordFragment : BaseBindingFragment<FragmentOnlineOrderRecordLayoutBinding>() {

    val onlineOrderViewModel by viewModels<OnlineOrderRecordViewModel>()

    /**
     * Built on first access in setupViews, after the status filter and page have been set.
     */
    val orderAdapter: OnlineOrderAdapter by lazy(OnlineOrderAdapterInitializer(this))

    override fun refreshOnResume() {
    }

    override fun initArguments(bundle: Bundle) {
    }

    override fun setupViews() {
        observeViewModel(onlineOrderViewModel)
        // The status filter must be set before the first fetch and before load-more can run.
        onlineOrderViewModel.keyword.value = "complete,closed,canceled"
        binding.orderRecycler.adapter = orderAdapter
        // The first page is 1, and the initial fetch below requests page 1 explicitly.
        onlineOrderViewModel.page.value = 1
        onlineOrderViewModel.loadOrders(
            1,
            onlineOrderViewModel.keyword.value,
            OnlineOrderLoadCallback(this, 1),
            ShowErrorLambda(this)
        )
    }

    override fun getAppBarData(): ToolbarConfig? = null

    override fun getViewModel(): ScopedViewModel? = null

    override fun getLayoutId(): Int = R.layout.fragment_online_order_record_layout

}

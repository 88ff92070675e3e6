/*
 * Screen that lists store orders page by page. setupViews observes the view model, sets the page
 * to 1, attaches the adapter and requests the first page. requestOrders turns the page number into
 * a record offset and calls searchOrders. Results go to OrderRecordLambda, and errors go to
 * ParentMessageHandler. The adapter is built lazily with requireContext(), so it must first be
 * used while the fragment is attached to a context.
 */
package tw.com.rensatix.petpark.ui.record

import adapters.setAnimationFirstOnly
import android.os.Bundle
import androidx.fragment.app.viewModels
import appbar.ToolbarConfig
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentStoreOrderRecordLayoutBinding
import tw.com.rensatix.petpark.ui.message.DispatchingListener
import tw.com.rensatix.petpark.ui.payment.CallbackDispatcher
import tw.com.rensatix.petpark.ui.record.adapter.StoreOrderAdapter
import tw.com.rensatix.petpark.ui.record.viewmodel.StoreOrderViewModel
import app.graphql2.CallData

/**
 * 門店訂單記錄 Fragment
 */
class StoreOrderRecordFragment : BaseBindingFragment<FragmentStoreOrderRecordLayoutBinding>() {

    /**
     * With no arguments, viewModels() scopes the view model to this fragment.
     */
    val orderViewModel: StoreOrderViewModel by viewModels()

    val storeAdapter: StoreOrderAdapter by lazy {
        StoreOrderAdapter(requireContext()).also {
            it.setAnimationFirstOnly()
            // Both the load-more listener and the item click listener are dispatchers that refer
            // back to this fragment.
            it.loadMoreModule.setOnLoadMoreListener(DispatchingListener(this, 5))
            it.setOnItemClickListener(CallbackDispatcher(5, it, this))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_store_order_record_layout
    }

    override fun getViewModel(): ScopedViewModel {
        return orderViewModel
    }

    override fun initArguments(bundle: Bundle) {
    }

    override fun setupViews() {
        observeViewModel(orderViewModel)

        // The page must be set before requestOrders, because the offset is computed from it.
        orderViewModel.page.value = 1
        binding.orderRecycler.adapter = storeAdapter

        requestOrders()
    }

    fun requestOrders() {
        orderViewModel.apply {
            // Offset of the first record on the current page
            val newPage = if ((page.value ?: 1) > 1) ((page.value ?: 1) - 1) * pageSize else 0
            searchOrders(
                null,
                newPage,
                pageSize,
                false,
                { OrderRecordLambda(this@StoreOrderRecordFragment).invoke(it as CallData) },
                ParentMessageHandler(this@StoreOrderRecordFragment),
            )
        }
    }

    /**
     * Nothing is reloaded on resume, so the list keeps what was already loaded.
     */
    override fun refreshOnResume() {
    }

    override fun getAppBarData(): ToolbarConfig? {
        return null
    }
}

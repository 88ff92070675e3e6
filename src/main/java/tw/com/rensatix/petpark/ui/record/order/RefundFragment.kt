/*
 * Lists the refunds of one order. setupViews stores the order's entityId in the parent-scoped
 * OrderFilterViewModel. Each onResume then requests the user's refunds filtered by that order id.
 * The result goes through RefundBeanCallback to RefundListVisibilityHandler, and errors go through
 * RefundErrorCallback. getViewModel returns null, so the view model is observed by the explicit
 * observeViewModel call instead.
 */
package tw.com.rensatix.petpark.ui.record.order

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import app.network3.ApiClientFactory
import app.network3.ShopApiService
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.data.RefundBean
import tw.com.rensatix.petpark.databinding.FragmentOrderDetailRefundBinding
import tw.com.rensatix.petpark.ui.record.order.adapter.RefundAdapter
import tw.com.rensatix.petpark.ui.record.order.viewmodel.OrderFilterViewModel
import tw.com.rensatix.petpark.ui.record.order.viewmodel.RefundBeanCallback
import tw.com.rensatix.petpark.ui.record.order.viewmodel.RefundErrorCallback

class RefundFragment : BaseBindingFragment<FragmentOrderDetailRefundBinding>() {

    /**
     * The view model is scoped to the parent fragment, so orderId stays with the parent rather
     * than with this fragment.
     */
    private val viewModel: OrderFilterViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    val adapter: RefundAdapter by lazy(RefundAdapterFactory(this))

    override fun getAppBarData(): ToolbarConfig? {
        return null
    }


    override fun getLayoutId() = R.layout.fragment_order_detail_refund

    override fun getViewModel(): ScopedViewModel? = null

    override fun initArguments(bundle: Bundle) {
    }

    override fun refreshOnResume() {
    }

    override fun onResume() {
        super.onResume()
        // A request is made only for a positive id; a null orderId counts as 0 and skips the
        // request.
        if (viewModel.orderId.value?:0 > 0) {
            // This is a single filter group with one filter that matches field order_id to the
            // stored id.
            val data =
                LinkedHashMap<String, String>().apply {
                    put(
                        "searchCriteria[filterGroups][0][filters][0][field]",
                        "order_id"
                    )
                    put(
                        "searchCriteria[filterGroups][0][filters][0][value]",
                        viewModel.orderId.value.toString()
                    )
                }
            // GET V1/creditmemos/mine
            val api = viewModel.apiService
            viewModel.launchRequest(
                {
                    api.getMyRefunds(data)
                },
                { RefundBeanCallback(RefundListVisibilityHandler(this)).invoke(it as RefundBean?) },
                RefundErrorCallback(ProductTextSearchLambda(this))
            )
        }
    }


    override fun setupViews() {
        observeViewModel(viewModel)
        binding.dataRecycler.adapter = adapter
        // A missing argument leaves orderId null, so onResume sends no request.
        val bean = arguments?.getParcelable<OrderBean>("item")
        viewModel.orderId.value = bean?.entityId
    }
}

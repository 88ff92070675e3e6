/*
 * Shows the return requests of one order. setupViews reads the OrderBean argument into the view
 * model, picks the store code from its storeId and gives the return adapter the customer's first
 * name. Every onResume asks the API for returns filtered by that order id. Results go through
 * ReturnItemsCallback, and failures go to ReturnNoticeBottomHandler.
 */
package tw.com.rensatix.petpark.ui.record.order

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.data.OrderReturn
import tw.com.rensatix.petpark.ui.record.order.viewmodel.ReturnItemsCallback
import tw.com.rensatix.petpark.ui.record.order.viewmodel.submitReturnSuspendLambda
import tw.com.rensatix.petpark.databinding.FragmentOrderDetailReturnBinding
import tw.com.rensatix.petpark.ui.record.order.adapter.ReturnProductAdapter
import tw.com.rensatix.petpark.ui.record.order.viewmodel.OrderStatusViewModel
import za.ToolbarConfig

class ReturnOrderFragment : BaseBindingFragment<FragmentOrderDetailReturnBinding>() {

    /**
     * Scoped to this fragment. getViewModel returns null, and setupViews passes this instance to
     * observeViewModel instead.
     */
    val viewModel: OrderStatusViewModel by viewModels()

    /**
     * Created on first access through value; setupViews touches it only when an order argument is
     * present.
     */
    val returnAdapter = lazy(ReturnAdapterFactoryLambda(this))

    override fun getViewModel(): ScopedViewModel? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_detail_return
    }

    override fun initArguments(bundle: Bundle) {

    }

    override fun refreshOnResume() {
    }

    override fun getAppBarData(): ToolbarConfig? {
        return null
    }
    override fun onResume() {
        super.onResume()
        // The return requests of this order (GET {store_code}/V1/returns/mine, order_id filter).
        val map = mutableMapOf<String, Any>(
            "searchCriteria[filterGroups][0][filters][0][field]" to "order_id",
            "searchCriteria[filterGroups][0][filters][0][value]" to (viewModel.orderId.value ?: 0)
        )
        viewModel.launchRequest(
            { viewModel.submitReturnSuspendLambda(viewModel.apiService, map) },
            { ReturnItemsCallback(ReturnItemsLambda(this)).invoke(it as OrderReturn?) },
            ReturnNoticeBottomHandler(this)
        )
    }

    override fun setupViews() {
        observeViewModel(viewModel)
        val parcelable = arguments?.getParcelable<OrderBean>("item")
        // storeId 1 maps to default. Any other value, or a missing argument, maps to
        // fastbuy_storeview.
        viewModel.storeCode.value = when (parcelable?.storeId) {
            1 -> "default"
            else -> "fastbuy_storeview"
        }
        viewModel.orderId.value = parcelable?.entityId

        viewModel.orderBean.value = arguments?.getParcelable<OrderBean>("item")
        if (viewModel.orderBean.value != null) with(returnAdapter.value) {
            customerName.value =
                viewModel.orderBean.value?.customerFirstname ?: ""
        }
    }

}

/*
 * Shows the delivery details of one order. The order comes in as the OrderBean argument "item" and
 * is stored in OrderDetailViewModel, which sets up selectedOrder and orderId. For store 4,
 * setupViews also decodes the shipping history into a status label for the adapter. onResume then
 * loads shipments for the orderId string that setupViews filled in.
 */
package tw.com.rensatix.petpark.ui.record.order

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.createViewModelLazy
import com.google.gson.Gson
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.FastBuyHistory
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.databinding.FragmentOrderDetailDeliveryBinding
import tw.com.rensatix.petpark.ui.record.order.adapter.OrderDetailDeliveryItemAdapter
import tw.com.rensatix.petpark.ui.record.order.viewmodel.OrderDetailViewModel
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import toolbar.ToolbarConfig

class OrderDetailDeliveryFragment : BaseBindingFragment<FragmentOrderDetailDeliveryBinding>() {

    /**
     * Nothing is created until orderViewModel is first read.
     */
    val viewModelDelegate: Lazy<OrderDetailViewModel>

    init {
        // One owner lazy is shared by the store, extras and factory producers
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProvider(FragmentOwnerProvider(this)))
        viewModelDelegate = createViewModelLazy(
            OrderDetailViewModel::class,
            ViewModelStoreProducer(owner),
            ExtrasFromOwnerLambda(owner),
            FragmentOwnerFactoryLambda(this, owner))
    }

    /**
     * DeliveryAdapterFactory builds the adapter the first time deliveryAdapter is read.
     */
    val adapterDelegate = lazy(DeliveryAdapterFactory(this))

    val deliveryAdapter: OrderDetailDeliveryItemAdapter get() = adapterDelegate.value

    val orderViewModel get() = viewModelDelegate.value

    override fun getLayoutId() = R.layout.fragment_order_detail_delivery

    /**
     * Returning null gives the base class no ScopedViewModel, so the view model is observed
     * explicitly in setupViews.
     */
    override fun getViewModel(): ScopedViewModel? {
        return null
    }

    override fun getAppBarData(): ToolbarConfig? {
        return null
    }

    override fun initArguments(bundle: Bundle) {

    }

    override fun refreshOnResume() {

    }

    override fun onResume() {
        super.onResume()
        // Shipments are delivered to DeliveryShipmentsCallback and failures to
        // ToastMessageCallback.
        orderViewModel.loadShipments(
            orderViewModel.orderId.value.toString(),
            DeliveryShipmentsCallback(this@OrderDetailDeliveryFragment),
            ToastMessageCallback(this@OrderDetailDeliveryFragment),
        )
    }

    override fun setupViews() {
        observeViewModel(orderViewModel)

        binding.dataRecycler.adapter = deliveryAdapter

        // A missing "item" argument makes getParcelable return null, which leaves selectedOrder
        // null.
        orderViewModel.selectedOrder.value = arguments?.getParcelable<OrderBean>("item")
        // With no order, entityId is null and toString stores the text "null" as orderId.
        orderViewModel.orderId.value = orderViewModel.selectedOrder.value?.entityId.toString()
        var fastBuyStatus = ""
        // Orders of store 4 carry their shipping history as JSON
        if (orderViewModel.selectedOrder.value?.storeId == 4) {
            if(orderViewModel.selectedOrder.value?.extensionAttributes?.shippingAdditionalInfo?.history?.isNotEmpty() == true) {
                val history = orderViewModel.selectedOrder.value?.extensionAttributes?.shippingAdditionalInfo?.history
                val fastBuyHistory: FastBuyHistory = Gson().fromJson(history, FastBuyHistoryStore().type)
                if (fastBuyHistory.states?.isNotEmpty() == true) {
                    // Only the first state's stat is used; a null stat is looked up as an empty
                    // string.
                    val stat = fastBuyHistory.states?.first()?.stat
                    fastBuyStatus = fastBuyHistory.getStatusName(stat ?: "")
                    // The adapter gets a status label and is redrawn only when at least one state
                    // exists.
                    deliveryAdapter.setFastBuyStatus(fastBuyStatus)
                    Log.d("statusName", stat.toString() + "----" + fastBuyStatus + "---------------------------------")
                    deliveryAdapter.notifyDataSetChanged()
                }
            }
        }


        // If the order gives no value, buying again is allowed.
        deliveryAdapter.setCanBuyAgain(orderViewModel.selectedOrder.value?.canBuyAgain ?: true)

    }
}

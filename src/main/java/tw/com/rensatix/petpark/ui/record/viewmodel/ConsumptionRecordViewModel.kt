package tw.com.rensatix.petpark.ui.record.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.app.BaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.data.OrderListBean
import tw.com.rensatix.petpark.data.OrderShipmentsListBean
import tw.com.rensatix.petpark.ui.record.OrderDetailLoadHandler

/**
 * Consumption records (selectedTab: the online / in-store page) and the online order detail: the
 * loaded order, its status and ids, and the detail's tab (curDataList: 0 products, 1 deliveries,
 * 2 returns, 3 refunds).
 */
class ConsumptionRecordViewModel : BaseViewModel() {
    @JvmField val selectedTab = MutableLiveData<Int>()
    @JvmField val curDataList = MutableLiveData<Int>()
    val order = MutableLiveData<OrderBean?>()
    val orderStatus = MutableLiveData<String?>()
    val orderId = MutableLiveData<Int?>()
    val storeCode = MutableLiveData<String>()
    val incrementId = MutableLiveData<String?>()
    val entityId = MutableLiveData<Int>()

    /**
     * The member's order with this increment id (or, without one, this entity id).
     */
    fun searchOrders(incrementId: String, entityId: Int, ok: OrderDetailLoadHandler, error: (String) -> Unit, isLoading: Boolean) {
        val map = mutableMapOf<String, Any>()
        if (incrementId.isNotEmpty()) {
            map["searchCriteria[filterGroups][0][filters][0][field]"] = "increment_id"
            map["searchCriteria[filterGroups][0][filters][0][value]"] = incrementId
        } else {
            map["searchCriteria[filterGroups][0][filters][0][field]"] = "entity_id"
            map["searchCriteria[filterGroups][0][filters][0][value]"] = entityId
        }
        launchRequest(
            { apiService.getOrders(map) },
            { OrderListLambda(ok).invoke(it as OrderListBean?) },
            error,
            showLoading = isLoading
        )
    }

    /**
     * Tracks a cancelled order as td_shop_refund (online mall) or td_fastBuy_refund, like the
     * td_shop_purchase / td_fastBuy_purchase events of the checkout.
     */
    fun logEventTDShopRefund(order: OrderBean?, isShop: Boolean) {
        FirebaseAnalytics.getInstance(BaseApp.instance)
            .logEvent(if (isShop) "td_shop_refund" else "td_fastBuy_refund", null)
    }

    /** The shipments of an order, with their tracking numbers. */
    fun fetchShippingInfo(orderId: String, ok: (OrderShipmentsListBean?) -> Unit, error: (String) -> Unit) {
        val map = mutableMapOf<String, Any>()
        map["searchCriteria[filterGroups][0][filters][0][field]"] = "order_id"
        map["searchCriteria[filterGroups][0][filters][0][value]"] = orderId
        launchRequest({ apiService.getMyShipments(map) }, { ok(it as OrderShipmentsListBean?) }, error, showLoading = false)
    }
}

/*
 * Callback for the cart's access code. It lowers the pending-request count and refreshes items
 * when the code matches the current cart type. For non-default codes it may also start a stock
 * check at the nearby store. When triggerFirebaseEvent is set and a detail exists, it logs the
 * standard view_cart event plus a custom event that depends on the cart type.
 */
package tw.com.rensatix.petpark.ui.cart

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import tw.com.rensatix.petpark.utils.AppState

/**
 * 取得購物車代碼後的回呼：依代碼與購物車類型重新整理購物車、向選定門市檢查庫存，
 * 並視需要送出 Firebase 檢視購物車事件。
 */
class CartStoreSelectLambda(
    private val fragment: MyCartFragment,
    private val cartInfoDetail: tw.com.rensatix.petpark.data.CartInfoDetail?,
    private val triggerFirebaseEvent: Boolean,
) : (String) -> Unit {
    override fun invoke(code: String) {
        fragment.decrementRequestCount()
        // Code "default" pairs with cart type 1 and any other code pairs with type 2, so a
        // mismatch skips the refresh.
        if (code == "default") {
            if (fragment.cartViewModel.currentCartType.value == 1) {
                fragment.refreshCartItems()
            }
        } else {
            if (fragment.cartViewModel.currentCartType.value == 2) {
                fragment.refreshCartItems()
            }
            // The stock check needs a nearby store number; its request is counted here, and
            // cartInfoDetail must be non-null or the !! throws.
            if (AppState.nearStore?.store_num.orEmpty().isNotEmpty()) {
                fragment.requestCount.value = (fragment.requestCount.value ?: 0) + 1
                fragment.cartViewModel.checkCartStock(
                    AppState.nearStore?.store_num ?: "",
                    cartInfoDetail!!.items,
                    PointsVisibilityHandler(fragment),
                    CartRefreshMessageHandler(fragment),
                )
            }
        }

        if (triggerFirebaseEvent) {
            cartInfoDetail?.let { detail ->
                val bundle = Bundle()
                val firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireContext())
                val totalPrice = detail.calculateTotalPrice()
                bundle.apply {
                    putString(FirebaseAnalytics.Param.CURRENCY, "TWD")
                    putDouble(FirebaseAnalytics.Param.VALUE, totalPrice.toDouble())
                    putParcelableArray(FirebaseAnalytics.Param.ITEMS, detail.getGABundles())
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_CART, bundle)
                // Type 1 logs the shop event; 2, null or any other value logs the fast-buy event.
                val event = when (fragment.cartViewModel.currentCartType.value) {
                    1 -> "td_shop_view_cart"
                    else -> "td_fastBuy_view_cart"
                }
                firebaseAnalytics.logEvent(event, null)
            }
        }
    }
}

/*
 * Stores a loaded cart in AppState's online or offline slot, tags every item with its cart and
 * quantity, posts whether the cart has items over EventBus, then passes the cart to ok.
 */
package tw.com.rensatix.petpark.base

import org.greenrobot.eventbus.EventBus
import tw.com.rensatix.petpark.data.CartDataList
import tw.com.rensatix.petpark.data.CartInfoDetail
import tw.com.rensatix.petpark.utils.AppState

class CartInfoLoadedHandler(
    private val ok: (CartInfoDetail?) -> Unit,
    private val isOnline: Boolean
) : (CartInfoDetail?) -> Unit {

    override fun invoke(cartInfo: CartInfoDetail?) {
        if (isOnline) {
            AppState.onlineCartInfo.value = cartInfo
        } else {
            AppState.offlineCartInfo.value = cartInfo
        }

        cartInfo?.items?.forEach {
            // A null qty starts as 1.
            it.updateQty = it.qty ?: 1
            it.belongOnlineCart = isOnline
        }

        // A null cart or null item list counts as empty.
        val hasItems = (cartInfo?.items?.size ?: 0) > 0
        EventBus.getDefault().post(CartDataList(hasItems))
        ok(cartInfo)
    }
}

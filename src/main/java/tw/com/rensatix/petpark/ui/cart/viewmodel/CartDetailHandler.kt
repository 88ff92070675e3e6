package tw.com.rensatix.petpark.ui.cart.viewmodel

import org.greenrobot.eventbus.EventBus
import tw.com.rensatix.petpark.data.CartDataList
import tw.com.rensatix.petpark.data.CartInfoDetail

/**
 * Prepares the items of a loaded CartInfoDetail, stores it for the cart it was loaded from
 * (storeCode) and posts whether the cart has items.
 */
class CartDetailHandler(
    private val viewModel: CartViewModel,
    private val ok: (CartInfoDetail?) -> Unit,
    private val storeCode: String
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val cart = p1 as CartInfoDetail?
        cart?.items?.forEach { item ->
            item.updateQty = item.qty ?: 1
            item.belongOnlineCart = storeCode == CartViewModel.CART_ID_LEGACY
        }
        if (storeCode == CartViewModel.CART_ID_LEGACY) {
            viewModel.onlineCartDetail.value = cart
        } else {
            viewModel.fastCartDetail.value = cart
        }
        // A null cart or an empty item list posts hasItems = false.
        EventBus.getDefault().post(CartDataList(hasData = (cart?.items?.size ?: 0) > 0))
        ok(cart)
    }
}

/*
 * Runs once a cart item removal has been answered. It sends remove events to Emarsys and the
 * shared tracker, passes the list that loadCategoryTree returns to TrackCartCallback, and then
 * reports the result.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import com.emarsys.Emarsys
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.CartItemForEmarsys

/**
 * 移除購物車後送出追蹤事件，呼叫 loadCategoryTree，並將結果回傳給外層。
 */
internal class RemoveFromCartCallback(
    private val viewModel: CartViewModel,
    private val cartItem: CartItem,
    private val store: String,
    private val ok: (Boolean) -> Unit,
) : (Boolean?) -> Unit {

    override fun invoke(res: Boolean?) {
        // Cart type 1 is labelled as the online shop and others as fast-buy; an item without a
        // product sends an empty SKU.
        mutableMapOf(
            "site" to if (viewModel.currentCartType.value == 1) "shop線上購" else "fastbuy寵速配",
            "item" to cartItem.let { (it.prod?.sku ?: "") },
        ).let { properties ->
            Emarsys.trackCustomEvent("remove_from_cart", properties)
        }
        ShopBaseViewModel.trackRemoveFromCart(
            cartItem,
            viewModel.currentCartType.value == 1,
        )
        viewModel.loadCategoryTree(
            store,
            { TrackCartCallback(it as List<CartItemForEmarsys>) },
        )
        // Tracking runs whatever res is; a null res is reported as false.
        ok(res ?: false)
    }
}

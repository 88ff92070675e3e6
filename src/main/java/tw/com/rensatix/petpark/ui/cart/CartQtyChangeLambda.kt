/*
 * Sends the received list to Emarsys predict cart tracking. It then compares the item's requested
 * quantity with its current quantity and sends either an add-to-cart event or a remove event.
 */
package tw.com.rensatix.petpark.ui.cart

import com.emarsys.Emarsys
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.CartItem

/** (List) 回呼：追蹤購物車，並依數量變動送出加入或移除事件 */
class CartQtyChangeLambda(
    private val cart: CartItem,
    private val fragment: MyCartFragment
) : Function1<List<*>, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: List<*>) {
        Emarsys.getPredict().trackCart(list as List<tw.com.rensatix.petpark.data.CartItemForEmarsys>)
        // Missing quantities count as 0. For example, updateQty 5 and qty 2 give +3, tracked as
        // three added; updateQty 1 and qty 3 give -2.
        val qtyDifference = (cart.updateQty ?: 0) - (cart.qty ?: 0)
        if (qtyDifference > 0) {
            // 數量變更 +
            ShopBaseViewModel.trackAddToCart(
                fragment.requireContext(),
                qtyDifference,
                cart,
                fragment.cartViewModel.currentCartType.value == 1
            )
        } else {
            // 數量變更 -
            // or 移除
            ShopBaseViewModel.trackRemoveFromCart(
                cart, fragment.cartViewModel.currentCartType.value == 1
            )
        }
    }
}

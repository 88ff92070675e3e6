/*
 * Waits two seconds after a cart item's quantity changes, then applies the change through the
 * fragment's cart view model. A new quantity of zero or less goes to updateCartItem. A quantity
 * that differs from the current one goes to updateCartQuantity. An equal quantity sends nothing.
 * The item's entries in timerMap and pendingItems are removed every time, even when no callback is
 * set or the update throws.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import android.os.CountDownTimer
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.ui.cart.CartConfirmLambda
import tw.com.rensatix.petpark.ui.cart.CartItemConfirmHandler
import tw.com.rensatix.petpark.ui.cart.CartMessageCallback
import tw.com.rensatix.petpark.ui.cart.CartQtyResetCallback
import tw.com.rensatix.petpark.ui.cart.MyCartFragment

class CartItemUndoTimer(
    private val viewModel: CartViewModel,
    private val cartItem: CartItem,
) : CountDownTimer(2000, 1990) {
    /**
     * onTick does nothing, so only onFinish acts, once the 2000 ms run is over.
     */
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        val listener = viewModel.itemRefreshCallback
        if (listener != null) {
            try {
                // A null updateQty throws here, inside the try, so it is only printed and the
                // cleanup below still runs.
                val qty = cartItem.updateQty!!
                val fragment = listener.b
                if (qty <= 0) {
                    fragment.cartViewModel.updateCartItem(
                        cartItem,
                        CartItemConfirmHandler(cartItem, fragment),
                        CartMessageCallback(fragment)
                    )
                } else if (cartItem.updateQty != cartItem.qty) {
                    val cartType = fragment.cartViewModel.currentCartType.value
                    // Cart type 1 selects "default". Any other value, including null, selects
                    // "fastbuy_storeview".
                    val storeView = if (cartType == 1) "default" else "fastbuy_storeview"
                    fragment.cartViewModel.updateCartQuantity(
                        cartItem,
                        CartConfirmLambda(fragment, storeView, cartItem),
                        CartQtyResetCallback(cartItem, fragment)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This sits outside the null check and the try, so the item is never left registered after
        // the timer ends.
        viewModel.timerMap.remove(cartItem.item_id)
        viewModel.pendingItems.remove(cartItem.item_id)
    }
}

/*
 * Acts on a confirmation result: only true calls onCartItemDeleted with true and the captured cart
 * item, and false does nothing.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.data.CartItem

class CartItemConfirmHandler(
    private val cart: CartItem,
    private val fragment: MyCartFragment
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) fragment.onCartItemDeleted(true, cart)
    }
}

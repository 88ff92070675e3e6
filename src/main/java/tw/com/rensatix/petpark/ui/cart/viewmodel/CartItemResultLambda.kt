/*
 * Reduces a cart-item update result to a Boolean for CartConfirmLambda: a returned item means
 * true, null means false.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.ui.cart.CartConfirmLambda

class CartItemResultLambda(
    private val ok: CartConfirmLambda
) : Function1<CartItem?, Unit> {
    override fun invoke(cartItem: CartItem?) {
        ok(cartItem != null)
    }
}

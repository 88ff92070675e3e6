/*
 * Forwards each invocation to OrderDetailFragment.decreaseQuantity for the fragment it was built
 * with, whatever item is passed.
 */
package tw.com.rensatix.petpark.ui.record

import tw.com.rensatix.petpark.data.CartItem

class CartItemSelectedCallback(
    private val orderDetailFragment: OrderDetailFragment
) : (CartItem?) -> Unit {
    override fun invoke(cart: CartItem?) {
        OrderDetailFragment.decreaseQuantity(orderDetailFragment)
    }
}

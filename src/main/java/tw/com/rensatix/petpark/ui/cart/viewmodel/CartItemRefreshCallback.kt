package tw.com.rensatix.petpark.ui.cart.viewmodel

import tw.com.rensatix.petpark.ui.cart.MyCartFragment

/**
 * Redraws the cart rows of [fragment]; CartItemUndoTimer reaches the fragment through [b].
 */
class CartItemRefreshCallback(val b: MyCartFragment) : () -> Unit {
    override fun invoke() {
        b.refreshCartItems()
    }
}

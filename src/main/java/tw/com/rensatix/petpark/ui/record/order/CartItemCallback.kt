/*
 * Receives a CartItem result, ignores its contents and tells the fragment to decrease quantity.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.data.CartItem

class CartItemCallback(private val fragment: OrderRecord4ReturnDetailFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val it = p1 as CartItem?
        fragment.decreaseQuantity()
    }
}

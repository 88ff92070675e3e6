/*
 * Wraps a suspendable cart-item update for one store and item through the view model's API
 * service.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import okhttp3.RequestBody
import tw.com.rensatix.petpark.data.CartItem

class CartItemRequest(
    private val viewModel: CartViewModel,
    private val storeCode: String,
    private val cartItem: CartItem,
    private val body: RequestBody
) {
    /**
     * item_id must be non-null, or execute throws before any call is made.
     */
    suspend fun execute() = viewModel.apiService.updateCartItem(storeCode,cartItem.item_id!!,body)
}

/*
 * Deletes one cart item from the store by item_id; a null item_id throws.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import tw.com.rensatix.petpark.data.CartItem

suspend fun CartViewModel.deleteCartItemCoroutine(store: String, cartItem: CartItem) =
    apiService.deleteCartItem(store, cartItem.item_id!!)

/*
 * Fetches the cart items of the given store through apiService.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

suspend fun CartViewModel.loadStoreCoroutine(store: String) = apiService.getCartItems(store)

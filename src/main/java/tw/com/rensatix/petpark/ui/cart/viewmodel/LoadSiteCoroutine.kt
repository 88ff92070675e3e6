/*
 * Fetches the free-shipping threshold of the online or fast-buy store.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

suspend fun CartViewModel.loadSiteCoroutine(isOnline: Boolean) = run {
    val store = if (isOnline) "default" else "fastbuy_storeview"
    apiService.getFreeShippingThreshold(store)
}

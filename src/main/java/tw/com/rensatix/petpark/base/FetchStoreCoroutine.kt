/*
 * Suspending shorthand that calls the view model's apiService createCart with storeCode.
 */
package tw.com.rensatix.petpark.base

suspend fun ShopBaseViewModel.fetchStore(storeCode: String) =
    apiService.createCart(storeCode)

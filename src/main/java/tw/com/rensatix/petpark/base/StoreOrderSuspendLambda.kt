/*
 * Adds payOrder to ShopBaseViewModel, forwarding both IDs to its apiService's payByPrime.
 */
package tw.com.rensatix.petpark.base

suspend fun ShopBaseViewModel.payOrder(storeCode: String, orderId: String) =
    apiService.payByPrime(storeCode, orderId)

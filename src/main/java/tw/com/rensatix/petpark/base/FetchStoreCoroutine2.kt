/*
 * Suspending wrapper returning getFreeShippingThreshold for the given store code via the view
 * model's apiService.
 */
package tw.com.rensatix.petpark.base

class FetchStoreCoroutine2(
    private val vm: ShopBaseViewModel,
    private val storeCode: String
) {
    suspend operator fun invoke() = vm.apiService.getFreeShippingThreshold(storeCode)
}

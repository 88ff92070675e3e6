/*
 * Suspends to fetch cart items for a store code via the view model's apiService.
 */
package tw.com.rensatix.petpark.base

class StoreCodeCoroutine(private val viewModel: ShopBaseViewModel, private val storeCode: String) {
    suspend fun execute(): Any? = viewModel.apiService.getCartItems(storeCode)
}

/*
 * Suspends to fetch the vault card list through the view model's apiService.
 */
package tw.com.rensatix.petpark.base

class AsyncApiCoroutine(private val viewModel: ShopBaseViewModel) {
    suspend fun execute(): Any? = viewModel.apiService.getVaultCardList()
}

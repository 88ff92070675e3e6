package tw.com.rensatix.petpark.base

import kotlinx.coroutines.CoroutineScope

/**
 * CartLoadCoroutine — fetches the Taiwan region and city data through the view model's API service.
 */
class CartLoadCoroutine(
    private val viewModel: ShopBaseViewModel
) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns the service result as Any?, so the caller must cast it.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.apiService.getTaiwanRegionAndCity()
}

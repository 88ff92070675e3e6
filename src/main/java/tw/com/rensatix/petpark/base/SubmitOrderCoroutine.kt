package tw.com.rensatix.petpark.base

import kotlinx.coroutines.CoroutineScope

/**
 * SubmitOrderCoroutine — submits the order for the given store code and order id
 * through the view model's API service.
 */
class SubmitOrderCoroutine(
    private val viewModel: ShopBaseViewModel,
    private val storeCode: String,
    private val orderId: String
) : suspend (CoroutineScope) -> Any? {
    /**
     * storeCode comes before orderId; swapping them still compiles because both are String.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.apiService.payByToken(storeCode, orderId)
}

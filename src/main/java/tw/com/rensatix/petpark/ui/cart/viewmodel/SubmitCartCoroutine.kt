/*
 * applyRewardPoints' request step posts the points body to the given cart id's quote and returns
 * the raw response, which applyRewardPoints does not use.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

class SubmitCartCoroutine(
    private val viewModel: CartViewModel,
    private val storeCode: String,
    private val body: RequestBody
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(p1: CoroutineScope): Any {
        return viewModel.apiService.applyPointsQuote(storeCode, body)
    }
}

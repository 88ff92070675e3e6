/*
 * Suspend function that sends the request body to estimate shipping methods for the given store
 * code. It goes through the checkout view model's API service and returns the response. The scope
 * argument is not used.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

class PostStoreBodySuspendLambda(
    private val viewModel: CheckoutViewModel,
    private val storeCode: String,
    private val body: RequestBody,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.apiService.estimateShippingMethods(storeCode, body)
    }
}

/*
 * Suspending block that asks the view model's API service to estimate shipping methods for the
 * given store code and body, returning the result.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

class PaymentRequestCoroutine(
    private val viewModel: PaymentDialogViewModel,
    private val storeCode: String,
    private val body: RequestBody
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.apiService.estimateShippingMethods(storeCode, body)
}

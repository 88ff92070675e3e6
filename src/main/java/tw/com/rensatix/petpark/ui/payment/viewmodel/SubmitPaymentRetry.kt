/*
 * Stores a code and body; every invoke resends them via setPaymentInformation on the view model's
 * apiService.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import okhttp3.RequestBody

class SubmitPaymentRetry(
    val viewModel: CheckoutViewModel,
    val code: String,
    val body: RequestBody
) {
    suspend operator fun invoke() = viewModel.apiService.setPaymentInformation(code, body)
}

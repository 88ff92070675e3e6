package tw.com.rensatix.petpark.ui.payment.viewmodel

import okhttp3.RequestBody

/**
 * Each invoke calls setPaymentInformation again with the same stored code and body.
 */
class SubmitRequest(
    val viewModel: CheckoutViewModel,
    val code: String,
    val body: RequestBody
) {
    suspend operator fun invoke() = viewModel.apiService.setPaymentInformation(code, body)
}

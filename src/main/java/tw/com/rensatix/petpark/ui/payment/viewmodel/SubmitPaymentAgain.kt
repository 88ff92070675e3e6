/*
 * Holds a code and request body so each invoke sends setPaymentInformation through the view
 * model's apiService.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import okhttp3.RequestBody

class SubmitPaymentAgain(
    val viewModel: CheckoutViewModel,
    val code: String,
    val body: RequestBody
) {
    suspend operator fun invoke() = viewModel.apiService.setPaymentInformation(code, body)
}

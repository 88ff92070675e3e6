/*
 * Suspending wrapper that sends the stored body to createCustomer through the view model's
 * apiService and returns the result.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import okhttp3.RequestBody

class SubmitBodyCoroutine(
    private val viewModel: LoginViewModel,
    private val body: RequestBody
) {
    suspend fun run() = viewModel.apiService.createCustomer(body)
}

/*
 * Suspend function that fetches the donate-invoice configs through the view model's API service
 * and returns the response.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import kotlinx.coroutines.CoroutineScope

class LoadDataSuspendLambda(private val viewModel: PaymentDialogViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.apiService.getDonateInvoiceConfigs()
    }
}

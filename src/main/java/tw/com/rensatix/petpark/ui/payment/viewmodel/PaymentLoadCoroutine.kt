/*
 * Suspends on the view model's apiService to fetch the vault card list and returns the raw result
 * untyped, so callers must cast it.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

class PaymentLoadCoroutine(
    private val viewModel: PaymentDialogViewModel
) {
    suspend fun load(): Any? {
        return getTapCardListResultFlow(viewModel)
    }

    private suspend fun getTapCardListResultFlow(root: PaymentDialogViewModel): Any? {
        val result = root.apiService.getVaultCardList()
        return result
    }
}

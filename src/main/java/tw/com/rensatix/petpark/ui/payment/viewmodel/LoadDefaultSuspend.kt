/*
 * Suspends on the view model's apiService to fetch the vault card list.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

class LoadDefaultSuspend(
    val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke() = viewModel.apiService.getVaultCardList()
}

/*
 * Returns whatever the view model's apiService.getStores returns.
 */
package tw.com.rensatix.petpark.base

suspend fun fetchAddress(viewModel: ShopBaseViewModel) =
    viewModel.apiService.getStores()

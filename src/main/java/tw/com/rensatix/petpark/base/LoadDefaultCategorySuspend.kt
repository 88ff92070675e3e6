/*
 * Returns whatever the view model's apiService.bindLineAccount call returns.
 */
package tw.com.rensatix.petpark.base

suspend fun ShopBaseViewModel.loadDefaultCategorySuspend() =
    apiService.bindLineAccount()

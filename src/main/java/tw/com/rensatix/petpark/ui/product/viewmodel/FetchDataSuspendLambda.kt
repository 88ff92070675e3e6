/*
 * Returns the search terms fetched by the view model's apiService.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

internal suspend fun ProductSearchViewModel.fetchData() = apiService.getSearchTerms()

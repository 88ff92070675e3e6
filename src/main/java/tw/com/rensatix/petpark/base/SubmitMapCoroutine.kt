/*
 * Suspending shorthand passing the map to the view model's apiService getStoresByQuery.
 */
package tw.com.rensatix.petpark.base

suspend fun ShopBaseViewModel.submitMap(map: HashMap<String, String>) =
    apiService.getStoresByQuery(map)

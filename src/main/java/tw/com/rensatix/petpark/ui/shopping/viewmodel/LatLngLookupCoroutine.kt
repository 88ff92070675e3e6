/*
 * Suspend wrapper asking the view model's apiService for stores near a latitude/longitude string.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

class LatLngLookupCoroutine(
    private val viewModel: StoreSearchViewModel,
    private val latLng: String
) {
    suspend operator fun invoke() =
        viewModel.apiService.getNearbyStoresByLatLng(latLng)
}

/*
 * Suspend wrapper asking the view model's apiService for stores near an address string.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

class AddressLookupCoroutine(private val viewModel: StoreSearchViewModel, private val address: String) {
    suspend operator fun invoke() = viewModel.apiService.getNearbyStoresByAddress(address)
}

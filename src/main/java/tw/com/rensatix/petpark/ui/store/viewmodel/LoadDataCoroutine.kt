/*
 * Fetches the store services from the view model's apiService. It suspends, so it must run in a
 * coroutine, and it may return null.
 */
package tw.com.rensatix.petpark.ui.store.viewmodel

import tw.com.rensatix.petpark.data.StoreServicesData

class LoadDataCoroutine(private val viewModel: StoreViewModel) {

    suspend fun load(): StoreServicesData? {

        return viewModel.apiService.getStoreServices()
    }
}

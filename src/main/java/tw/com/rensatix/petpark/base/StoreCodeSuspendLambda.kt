package tw.com.rensatix.petpark.base

// Suspend fun: calls the API service with the given store code.
suspend fun ShopBaseViewModel.getStoreCartTotals(storeCode: String): tw.com.rensatix.petpark.data.CartInfoDetail {
    // The nullable response is returned as is, so callers must handle null.
    return apiService.getCartTotals(storeCode)
}

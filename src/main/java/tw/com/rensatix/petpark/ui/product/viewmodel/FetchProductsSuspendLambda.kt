package tw.com.rensatix.petpark.ui.product.viewmodel

import app.network3.ShopApiService

/**
 * storeCode may be null; a null one fails here, as Retrofit takes no null path value.
 */
internal suspend fun ProductSearchViewModel.fetchProducts(
    api: ShopApiService,
    storeCode: String?,
    map: Map<String, Any>,
) = api.searchProducts(storeCode!!, map)

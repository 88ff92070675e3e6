package tw.com.rensatix.petpark.ui.product.viewmodel

import app.network3.ShopApiService

/**
 * storeCode may be null and is passed through as is.
 */
internal suspend fun ProductSearchViewModel.fetchProducts(
    api: ShopApiService,
    storeCode: String?,
    map: Map<String, Any>,
) = api.searchProducts(storeCode, map)

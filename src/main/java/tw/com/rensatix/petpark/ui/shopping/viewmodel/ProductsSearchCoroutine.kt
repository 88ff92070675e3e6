/*
 * Suspend wrapper calling ShopApiService.getProducts for a store code; the map is cast unchecked,
 * nulls included.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

import app.network3.ShopApiService

class ProductsSearchCoroutine(
    private val api: ShopApiService,
    private val storeCode: String,
    private val map: Map<String, Any?>
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() = api.getProducts(storeCode, map as Map<String, Any>)
}

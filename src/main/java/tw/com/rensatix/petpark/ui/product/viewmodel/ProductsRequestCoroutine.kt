/*
 * Runs the paged product search for a store with prebuilt query parameters.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import app.network3.ShopApiService

class ProductsRequestCoroutine(
    private val api: ShopApiService,
    private val storeCode: String,
    private val map: Map<String, Any?>
) {
    /**
     * Erasure leaves this cast unchecked, so null values reach the API call unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() = api.searchProductsPaged(storeCode, map as Map<String, Any>)
}

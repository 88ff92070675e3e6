/*
 * Suspend wrapper calling ShopApiService.searchProducts with a store code and a query map cast
 * unchecked to non-null values.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

import app.network3.ShopApiService

class StoreMapRequestCoroutineAlt(
    private val api: ShopApiService,
    private val storeCode: String,
    private val map: Map<String, Any?>
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() = api.searchProducts(storeCode, map as Map<String, Any>)
}

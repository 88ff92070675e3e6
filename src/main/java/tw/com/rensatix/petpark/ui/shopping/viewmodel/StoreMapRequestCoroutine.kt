/*
 * Suspend wrapper calling ShopApiService.searchProducts for a store code, casting the query map
 * unchecked, nulls included.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

import app.network3.ShopApiService

class StoreMapRequestCoroutine(
    private val api: ShopApiService,
    private val storeCode: String,
    private val map: Map<String, Any?>
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() = api.searchProducts(storeCode, map as Map<String, Any>)
}

/*
 * Suspending call that looks up a product by SKU for the stored store code.
 */
package tw.com.rensatix.petpark.base

import app.network3.ShopApiService

class StoreStockCoroutine(
    private val api: ShopApiService,
    private val sku: String,
    private val storeCode: String
) {
    suspend fun fetchStock() = api.getProductBySku(sku, storeCode)
}

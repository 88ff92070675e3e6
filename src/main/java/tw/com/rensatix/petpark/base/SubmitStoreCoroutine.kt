/*
 * Suspending shorthand forwarding storeCode and map to getProducts, returning its result.
 */
package tw.com.rensatix.petpark.base

import app.network3.ShopApiService

suspend fun ShopApiService.submitStore(storeCode: String, map: Map<String, Any>) =
    getProducts(storeCode, map)

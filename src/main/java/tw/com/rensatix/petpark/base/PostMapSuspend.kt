/*
 * Returns the API's getOrders result for the given parameter map.
 */
package tw.com.rensatix.petpark.base

import app.network3.ShopApiService

suspend fun postMapSuspend(api: ShopApiService, map: Map<String, Any>) = api.getOrders(map)

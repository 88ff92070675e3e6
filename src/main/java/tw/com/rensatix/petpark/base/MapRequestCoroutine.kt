/*
 * Suspends to request orders from the shop API using the given query map.
 */
package tw.com.rensatix.petpark.base

import app.network3.ShopApiService

class MapRequestCoroutine(private val api: ShopApiService, private val map: Map<String, Any>) {
    suspend fun execute(): Any? = api.getOrders(map)
}

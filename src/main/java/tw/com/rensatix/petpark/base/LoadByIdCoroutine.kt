/*
 * Suspending call that fetches a block by the stored id.
 */
package tw.com.rensatix.petpark.base

import app.network3.ShopApiService

class LoadByIdCoroutine(
    private val api: ShopApiService,
    private val id: String
) {
    suspend fun fetchById() = api.getBlockById(id)
}

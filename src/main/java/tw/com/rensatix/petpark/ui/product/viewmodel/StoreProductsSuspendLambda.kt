package tw.com.rensatix.petpark.ui.product.viewmodel

import app.network3.ShopApiService

/**
 * Requests the products of a store through the api.
 */
internal class StoreProductsSuspendLambda(
    private val api: ShopApiService,
    private val storeCode: String,
    private val map: Map<String, Any>,
) {
    /**
     * Returns whatever getProducts yields for this store code and query map.
     */
    suspend fun invokeSuspend(): Any? {
        return api.getProducts(storeCode, map)
    }
}

package tw.com.rensatix.petpark.ui.product.viewmodel

import app.network3.ShopApiService

/**
 * Requests the product attributes of the "default" store through the api.
 */
internal class DefaultProductsCoroutine(
    private val api: ShopApiService,
    private val map: HashMap<String, Any>,
) {
    /**
     * The store code is fixed to "default"; only the query map varies.
     */
    suspend fun invokeSuspend(): Any? {
        return api.getProductAttributes("default", map)
    }
}

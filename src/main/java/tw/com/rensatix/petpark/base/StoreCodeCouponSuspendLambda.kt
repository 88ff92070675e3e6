/*
 * Holds an API service and a store code; invoking it suspends to fetch that store's category data.
 */
package tw.com.rensatix.petpark.base

import app.network3.ShopApiService

class StoreCodeCouponSuspendLambda(
    private val api: ShopApiService,
    private val storeCode: String
) {
    suspend operator fun invoke() =
        api.getCategory(storeCode)
}

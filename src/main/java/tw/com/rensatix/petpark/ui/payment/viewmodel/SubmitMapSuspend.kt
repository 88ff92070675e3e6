/*
 * Bundles storeCode and a query map so that invoke later suspends on getMyOrdersSorted with them.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import app.network3.ShopApiService

class SubmitMapSuspend(
    val api: ShopApiService,
    val storeCode: String,
    val map: Map<String, Any>
) {
    suspend operator fun invoke() = api.getMyOrdersSorted(storeCode, map)
}

/*
 * Captures an api and storeCode so that invoke later runs getHistoryShippingMethod as a suspend
 * call.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import app.network3.ShopApiService

class FetchStoreSuspend(
    val api: ShopApiService,
    val storeCode: String
) {
    suspend operator fun invoke() = api.getHistoryShippingMethod(storeCode)
}

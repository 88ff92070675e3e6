/*
 * Suspending call that asks ShopApiService for the "gender" customer attribute metadata.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import app.network3.ShopApiService

class GenderFetchCoroutine(
    private val api: ShopApiService
) {
    suspend fun run() = api.getCustomerAttributeMetadata("gender")
}

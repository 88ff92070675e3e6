/*
 * Suspends on ShopApiService.deleteMyAccount and returns its result unchanged.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import app.network3.ShopApiService

class ApiFetchCoroutine(private val api: ShopApiService) {
    suspend fun fetch() = api.deleteMyAccount()

}

/*
 * Holds an API service and a phone number; its invoke suspends to fetch that phone's unread
 * message count.
 */
package tw.com.rensatix.petpark.base

import app.network3.ShopApiService

class PhoneSuspendLambda(
    private val api: ShopApiService,
    private val phone: String
) {
    suspend fun invoke() = api.getUnreadMessageCount(phone)
}

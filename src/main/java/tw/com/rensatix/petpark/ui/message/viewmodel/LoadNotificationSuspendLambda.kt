/*
 * Suspending call that forwards the body to getNotificationList and returns its result.
 */
package tw.com.rensatix.petpark.ui.message.viewmodel

import app.network3.ShopApiService
import com.evnevo.android.booster.commons.data.LoadNotificationBody

suspend fun loadNotificationList(api: ShopApiService, body: LoadNotificationBody) = api.getNotificationList(body)

/*
 * Forwards the body to markNotificationRead on the given service and returns its result.
 */
package tw.com.rensatix.petpark.base

import com.evnevo.android.booster.commons.data.UpdateNotificationStatusBody
import app.network3.ShopApiService

suspend fun updateNotificationStatus(api: ShopApiService, body: UpdateNotificationStatusBody) =
    api.markNotificationRead(body)

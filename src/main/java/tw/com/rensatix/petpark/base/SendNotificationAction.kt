/*
 * Sends the NotificationBody held in the shared reference to updateDeviceInfo. The body is read
 * when send runs, not at construction.
 */
package tw.com.rensatix.petpark.base

import app.network3.ShopApiService
import com.evnevo.android.booster.commons.data.NotificationBody
import kotlin.jvm.internal.Ref

class SendNotificationAction(
    private val api: ShopApiService,
    private val body: Ref.ObjectRef<NotificationBody>
) {
    suspend fun send() = api.updateDeviceInfo(body.element)
}

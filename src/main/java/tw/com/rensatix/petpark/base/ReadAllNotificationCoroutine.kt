package tw.com.rensatix.petpark.base

import app.network3.ShopApiService
import com.evnevo.android.booster.commons.data.ReadAllNotificationBody
import kotlin.jvm.internal.Ref

/**
 * Holding a Ref lets the caller replace the body after construction.
 */
class ReadAllNotificationCoroutine(
    private val api: ShopApiService,
    private val body: Ref.ObjectRef<ReadAllNotificationBody>
) {
    // The body is read when the call runs, not when this is created.
    suspend fun execute(): Any? = api.markAllNotificationsRead(body.element)
}

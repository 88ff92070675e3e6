/*
 * Routes a notification response to one of two callbacks: code 200 sends the item list to
 * onSuccess, and any other code sends the message to onError.
 */
package tw.com.rensatix.petpark.ui.message.viewmodel

import com.evnevo.android.booster.commons.data.NotificationResponse
import tw.com.rensatix.petpark.ui.message.LoadPageResultLambda
import tw.com.rensatix.petpark.ui.message.ShowMessageLambda

/** Message response handler. */
class NotificationResponseHandler(
    private val onSuccess: LoadPageResultLambda,
    private val onError: ShowMessageLambda
) : (com.evnevo.android.booster.commons.data.NotificationResponse?) -> Unit {

    override fun invoke(response: com.evnevo.android.booster.commons.data.NotificationResponse?) {
        // A null response calls neither callback, so the caller gets no signal at all.
        response?.let { it: com.evnevo.android.booster.commons.data.NotificationResponse ->
            when (it.code) {
                200 -> {
                    // Null data or null items still count as success, and null is passed on.
                    onSuccess(it.data?.items)
                }

                else -> {
                    onError(it.message ?: "")
                }
            }
        }
    }
}

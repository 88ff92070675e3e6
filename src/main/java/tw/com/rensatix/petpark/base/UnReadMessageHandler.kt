/*
 * Turns an unread-message response into a count for onSuccess or a message for onError; a null
 * response calls neither callback.
 */
package tw.com.rensatix.petpark.base

import com.evnevo.android.booster.commons.data.UnReadMessageResponse

class UnReadMessageHandler(
    private val onSuccess: (Int) -> Unit,
    private val onError: (String) -> Unit
) : Function1<UnReadMessageResponse?, Unit> {

    override fun invoke(response: UnReadMessageResponse?) {
        response ?: return

        if (response.code != 200) {
            onError(response.message ?: "")
            return
        }

        // A missing count is reported as 0, so a 200 response without data still reaches
        // onSuccess.
        val count = response.data ?: 0
        onSuccess(count)
    }
}

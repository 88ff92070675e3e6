/*
 * Code 200 hands the stored ids to onOk, and any other code sends the message, or empty when null,
 * to onError. A null response calls neither callback.
 */
package tw.com.rensatix.petpark.base

import com.evnevo.android.booster.commons.data.UpdateSuccessResponse

internal class UpdateResponseHandler(
    private val onOk: (List<Int>) -> Unit,
    private val ids: List<Int>,
    private val onError: (String) -> Unit
) : (UpdateSuccessResponse?) -> Unit {

    override fun invoke(p1: UpdateSuccessResponse?) {
        if (p1 != null) {
            if (p1.code == 200) {
                onOk(ids)
            } else {
                onError(p1.message ?: "")
            }
        }
    }
}

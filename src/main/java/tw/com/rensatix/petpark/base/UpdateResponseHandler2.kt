package tw.com.rensatix.petpark.base

import com.evnevo.android.booster.commons.data.UpdateSuccessResponse

// Code 200 means success; any other code reports the response message
class UpdateResponseHandler2(
    private val ok: () -> Unit,
    private val error: (String) -> Unit
) : Function1<UpdateSuccessResponse?, Unit> {
    override fun invoke(response: UpdateSuccessResponse?) {
        // A null response calls neither ok nor error.
        response?.let {
            // A null code is not 200, so it reports the message.
            if (it.code?.toInt() == 200) ok.invoke()
            else error.invoke(it.message ?: "")
        }
    }
}

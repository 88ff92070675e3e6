/*
 * Forwards a non-null UpdateSuccessResponse to onOk. A null response is dropped, so onOk is not
 * called.
 */
package tw.com.rensatix.petpark.base

import com.evnevo.android.booster.commons.data.UpdateSuccessResponse

class UpdateSuccessForwardLambda(
    private val onOk: ((UpdateSuccessResponse) -> Unit)
) : Function1<UpdateSuccessResponse?, Unit> {
    override fun invoke(p1: UpdateSuccessResponse?) {
        p1?.let {
            onOk(it)
        }
    }
}

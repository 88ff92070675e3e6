/*
 * Forwards each CallData result, unchanged, to the wrapped onOk callback.
 */
package tw.com.rensatix.petpark.base

import app.graphql2.CallData

class DataOkForwardLambda(
    private val onOk: ((CallData) -> Unit)
) : Function1<CallData, Unit> {
    override fun invoke(p1: CallData) {
        onOk(p1)
    }
}

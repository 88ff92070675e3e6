/*
 * Passes each NormalHttpResultBean, including a null one, unchanged to the wrapped
 * RepayStoreCallback.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.NormalHttpResultBean
import tw.com.rensatix.petpark.ui.payment.RepayStoreCallback

class NormalResultForwardLambda(
    private val onOk: RepayStoreCallback
) : Function1<NormalHttpResultBean?, Unit> {
    override fun invoke(p1: NormalHttpResultBean?) {
        onOk.invoke(p1)
    }
}

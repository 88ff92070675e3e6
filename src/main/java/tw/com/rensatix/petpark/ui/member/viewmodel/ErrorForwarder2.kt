/*
 * Hands each error message, unchanged, to the wrapped PointsRecordRefreshLambda.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import tw.com.rensatix.petpark.ui.member.PointsRecordRefreshLambda

class ErrorForwarder2(private val error:PointsRecordRefreshLambda) : Function1<String, Unit> {
    override fun invoke(arg: String) {
        error.invoke(arg)
    }
}

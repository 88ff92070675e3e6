/*
 * Takes a point-account result, stores the first account's balance in AppState and passes that
 * account on; a null or empty result does nothing.
 */
package tw.com.rensatix.petpark.base

import app.graphql2.PointAccountData
import app.graphql2.PointAccountFind
import tw.com.rensatix.petpark.utils.AppState

class CartCountResponseLambda(
    private val ok: (PointAccountFind?) -> Unit
) : (PointAccountData) -> Unit {
    override fun invoke(data: PointAccountData) {
        val findPointaccount = data.findPointaccount ?: return
        if (findPointaccount.isNotEmpty()) {
            // A missing balance is stored as 0.
            AppState.pointBalance.value = findPointaccount[0]?.body?.balance ?: 0
            ok(findPointaccount[0])
        }
    }
}

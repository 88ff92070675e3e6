/*
 * Turns a point-account query result into the accounts that still hold points and the current
 * balance. It appends those accounts to the view model's shared storeList, then reports both
 * through ok.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import app.graphql2.PointAccountBody
import app.graphql2.PointAccountData
import app.graphql2.PointAccountFind
import tw.com.rensatix.petpark.utils.AppState

class CartResultCallback(
    private val ok: (MutableList<PointAccountBody?>, Int) -> Unit,
    private val viewModel: CartViewModel,
) : (PointAccountData) -> Unit {

    override fun invoke(result: PointAccountData) {
        result.let {
            @Suppress("UNCHECKED_CAST")
            val findList = it.findPointaccount as List<PointAccountFind?>?
            if (!findList.isNullOrEmpty()) {
                // The balance comes from the first account alone; with an empty list the earlier
                // value stays, and ok gets 0 if that value is null.
                AppState.pointBalance.value = findList[0]?.body?.balance ?: 0
                findList.forEach { item ->
                    if (item?.body != null && (item.body.balance
                            ?: 0) > 0
                    ) viewModel.storeList.add(item.body)
                }
            }
            ok(viewModel.storeList, AppState.pointBalance.value ?: 0)
        }
    }
}

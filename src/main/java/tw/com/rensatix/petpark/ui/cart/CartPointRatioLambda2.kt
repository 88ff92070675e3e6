/*
 * Ignores both callback arguments and opens the point ratio dialog, using the point balance and
 * ratio read from shared app state.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.utils.AppState

/** (List, Int) 回呼：點數比例中心對話框 */
class CartPointRatioLambda2(
    private val fragment: MyCartFragment
) : Function2<List<*>, Int, Unit> {
    override fun invoke(list: List<*>, p2: Int) {
        val context = fragment.requireContext()
        // The !! throws if no point balance has been set yet.
        val total = AppState.pointBalance.value!!
        // 未取得點數比例時預設為 10
        val ratio = AppState.pointRatio.value?.ratio ?: 10

        fragment.cartViewModel.showCenterDialog(total, context, ratio)
    }
}

/*
 * Ignores both arguments and asks the view model to show its center dialog with the point balance,
 * the context and the point ratio.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.utils.AppState

class PointsCalcHandler(private val fragment: MyCartFragment) : (List<*>, Int) -> Unit {
    override fun invoke(data: List<*>, scrollY: Int) {
        fragment.cartViewModel.showCenterDialog(
            AppState.pointBalance.value!!,
            fragment.requireContext(),
            AppState.pointRatio.value?.ratio ?: 10
        )
    }
}

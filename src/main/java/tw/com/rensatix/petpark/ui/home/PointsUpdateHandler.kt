/*
 * Handles a point account result by showing the balance, storing it in AppState.pointBalance, and
 * then showing its money equivalent. If the shared point ratio is not loaded yet, the conversion
 * goes through the view model with a HomePointsEquivalentUpdater. Otherwise it is computed right
 * here. Any exception is swallowed with no message, so steps after the failing one are skipped
 * silently.
 */
package tw.com.rensatix.petpark.ui.home

import app.graphql2.PointAccountFind
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.FormatUtils

/**
 * 積點更新處理
 */
class PointsUpdateHandler(private val fragment: HomeFragment) : Function1<PointAccountFind?, Unit> {
    override fun invoke(bean: PointAccountFind?) {
        try {
            // A null bean, body or balance all count as 0 points.
            val points = bean?.body?.balance ?: 0
            fragment.binding.pointsTv.text = FormatUtils.formatInteger(points)
            AppState.pointBalance.value = points
            val pointRatio = AppState.pointRatio
            if (pointRatio.value == null) {
                fragment.viewModel.fetchEquivalent(
                    HomePointsEquivalentUpdater(points, fragment),
                    HomeActionCallback.nicknameCallback,
                    false
                )
            } else {
                // Uses integer division. For example, 250 points at ratio 100 gives 2, and a null
                // ratio divides by 1. A zero or negative balance leaves the value at 0.
                var value = 0
                if (points > 0) {
                    value = points / (pointRatio.value!!.ratio ?: 1)
                }
                fragment.binding.equalMoneyTv.text =
                    String.format(
                        fragment.resources.getString(R.string.home_points_equal_money),
                        value
                    )
            }
        } catch (e: Exception) {
        }
    }
}

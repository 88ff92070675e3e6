/*
 * Converts a point balance into a money amount using a PointRatio and writes the formatted amount
 * into equalMoneyTv.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.PointRatio

// Shows how much money the point balance is worth
class HomePointsEquivalentUpdater(
    private val balance: Int,
    private val fragment: HomeFragment
) : (PointRatio) -> Unit {
    override fun invoke(pointRatio: PointRatio) {
        // A zero or negative balance shows 0, and a null ratio counts as 1. Integer division drops
        // the remainder, so a balance of 250 with a ratio of 100 gives 2.
        val equalizationMoney = if (balance <= 0) 0 else balance / (pointRatio.ratio ?: 1)
        fragment.binding.equalMoneyTv.text = String.format(fragment.resources.getString(R.string.home_points_equal_money), equalizationMoney)
    }
}

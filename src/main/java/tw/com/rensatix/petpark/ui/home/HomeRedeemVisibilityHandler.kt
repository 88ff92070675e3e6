/*
 * Shows the points redemption section when its adapter holds any items and hides it when the data
 * is null or empty.
 */
package tw.com.rensatix.petpark.ui.home

import util.hideView
import util.showView

class HomeRedeemVisibilityHandler(
    private val fragment: HomeFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (!fragment.pointRedemptionAdapter.data.isNullOrEmpty()) {
            fragment.binding.pointsRedemptionRl.showView()
        } else {
            fragment.binding.pointsRedemptionRl.hideView()
        }
    }
}

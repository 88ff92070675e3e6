/*
 * Stores the point balance from a point-account response in the cart view model and writes it,
 * formatted, into the points text view.
 */
package tw.com.rensatix.petpark.ui.cart

import app.graphql2.PointAccountFind
import tw.com.rensatix.petpark.data.PointRatio
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.FormatUtils

class PointsUpdateHandler(
    private val fragment: MyCartFragment
) : (PointAccountFind?) -> Unit {
    override fun invoke(response: PointAccountFind?) {
        try {
            // A null response, body or balance all count as zero points.
            fragment.cartViewModel.rewardPoints.value = response?.body?.balance ?: 0

            // Clamping runs only when a profile is set and the balance is above zero; a zero
            // balance skips it.
            if (AppState.profile.value != null && fragment.cartViewModel.rewardPoints.value!! > 0) {
                if (AppState.profile.value != null) {
                    fragment.clampPointsToMax()
                } else {
                    fragment.cartViewModel.loadUserAddresses(
                        { CartPointRatioCallback(fragment)(it as PointRatio) },
                        CartMessageHandler(fragment),
                        true
                    )
                }
            }

            // Runs after any clamping so the view shows the final balance; an exception here or
            // above is swallowed by the catch below, leaving the old text.
            fragment.binding.pointsTv.text = FormatUtils.formatInteger(fragment.cartViewModel.rewardPoints.value!!)
        } catch (e: Exception) {
            // Ignore
        }
    }
}

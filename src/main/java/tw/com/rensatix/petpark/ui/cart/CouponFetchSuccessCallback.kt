package tw.com.rensatix.petpark.ui.cart

import app.graphql2.PointAccountBody
import tw.com.rensatix.petpark.utils.AppState

/**
 * The member's point accounts are loaded: opens the expiring-points dialog with the balance. The
 * ratio falls back to 10 when none is loaded.
 */
class CouponFetchSuccessCallback(
    private val fragment: MyCartFragment
) : (MutableList<PointAccountBody?>, Int) -> Unit {
    override fun invoke(accounts: MutableList<PointAccountBody?>, balance: Int) {
        fragment.cartViewModel.showCenterDialog(
            balance,
            fragment.requireContext(),
            AppState.pointRatio.value?.ratio ?: 10
        )
    }
}

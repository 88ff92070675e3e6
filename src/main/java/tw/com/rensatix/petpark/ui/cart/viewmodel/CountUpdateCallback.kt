package tw.com.rensatix.petpark.ui.cart.viewmodel

import tw.com.rensatix.petpark.utils.AppState

class CountUpdateCallback(
    private val isOnline: Boolean,
    private val viewModel: CartViewModel,
    private val ok: () -> Unit,
) : (Int?) -> Unit {

    /**
     * The free-shipping threshold: online writes the online one, otherwise the fast-buy one (both
     * read by CartRuleAdapter). A null count is stored as is, and ok always runs.
     */
    override fun invoke(count: Int?) {
        if (isOnline) {
            AppState.onlineFreeShippingThreshold.value = count
        } else {
            AppState.offlineFreeShippingThreshold.value = count
        }
        ok()
    }
}

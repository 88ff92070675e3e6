package tw.com.rensatix.petpark.ui.cart.viewmodel

class CountUpdateCallback(
    private val isOnline: Boolean,
    private val viewModel: CartViewModel,
    private val ok: () -> Unit,
) : (Int?) -> Unit {

    /**
     * Online writes pointsLive, otherwise shippingLive. A null count is stored as is, and ok
     * always runs.
     */
    override fun invoke(count: Int?) {
        if (isOnline) {
            viewModel.pointsLive.value = count
        } else {
            viewModel.shippingLive.value = count
        }
        ok()
    }
}

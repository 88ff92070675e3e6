package tw.com.rensatix.petpark.ui.record.order

internal class RefundErrorHandler(private val fragment: BuyProductsFragment) : (String) -> Unit {
    /**
     * Forwards the error text unchanged to clearCartOnError, with messages shown through
     * MessageCallback.
     */
    override fun invoke(error: String) {
        fragment.buyProductsViewModel.clearCartOnError(error, MessageCallback(fragment), true)
    }
}

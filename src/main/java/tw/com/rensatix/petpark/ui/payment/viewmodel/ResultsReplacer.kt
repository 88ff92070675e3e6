package tw.com.rensatix.petpark.ui.payment.viewmodel

class ResultsReplacer(private val viewModel: CheckoutViewModel) : (List<ShippingStore>) -> Unit {
    override fun invoke(it: List<ShippingStore>) {
        // Refilled in place, so existing references see the new stores.
        viewModel.selectedStores.apply {
            clear()
            addAll(it)
        }

        viewModel.recommendStore.value = ""
    }
}

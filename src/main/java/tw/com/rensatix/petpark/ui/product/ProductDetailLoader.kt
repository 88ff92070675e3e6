package tw.com.rensatix.petpark.ui.product

class ProductDetailLoader(private val fragment: ProductDetailFragment) : (String) -> Unit {
    override fun invoke(sku: String) {
        // Messages from clearCartOnError are shown in this fragment's error dialog.
        val messageHandler = ProductDetailMessageShower(fragment)
        fragment.viewModel.clearCartOnError(sku, messageHandler, true)
    }
}

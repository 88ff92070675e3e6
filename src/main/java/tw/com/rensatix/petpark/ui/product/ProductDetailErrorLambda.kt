package tw.com.rensatix.petpark.ui.product

class ProductDetailErrorLambda(
    private val fragment: ProductDetailFragment,
) : (String) -> Unit {
    override fun invoke(message: String) {
        // Always passes isStore = false; messages go to the detail error dialog.
        fragment.getViewModel().clearCartOnError(message, ProductDetailMessageLambda(fragment), isStore = false)
    }
}

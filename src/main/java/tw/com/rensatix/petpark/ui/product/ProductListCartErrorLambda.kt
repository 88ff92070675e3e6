package tw.com.rensatix.petpark.ui.product

class ProductListCartErrorLambda(
    private val fragment: ProductListFragment
) : (String) -> Unit {
    override fun invoke(error: String) {
        // The cart is cleared on error, and the message is shown through ProductListTextLambda
        // with this list's fromOnlineShopping flag.
        fragment.viewModel.clearCartOnError(
            msg = error,
            onShowMessage = ProductListTextLambda(fragment),
            isFromOnlineShopping = fragment.navArgs.fromOnlineShopping
        )
    }
}

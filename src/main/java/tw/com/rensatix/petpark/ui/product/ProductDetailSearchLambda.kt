package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.showErrorDialog

class ProductDetailSearchLambda(
    private val fragment: ProductDetailFragment
) : (String) -> Unit {
    override fun invoke(msg: String) {
        // Only shows the message, with no view state changes.
        fragment.showErrorDialog(msg = msg)
    }
}

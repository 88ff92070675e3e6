package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.showErrorDialog

class ProductDetailMessageAction(
    private val fragment: ProductDetailFragment,
) : (String) -> Unit {
    /**
     * Every message is shown as an error dialog on the detail screen.
     */
    override fun invoke(it: String) {
        showErrorDialog(fragment, content = it)
    }
}

/*
 * Shows the given message as the content of the product detail fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.product

class ProductDetailMessageLambda(
    private val fragment: ProductDetailFragment,
) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}

/*
 * Forwards each message string to the product detail fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.product


class ProductDetailMessageAction(
    private val fragment: ProductDetailFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.showErrorDialog(content = it)
    }
}

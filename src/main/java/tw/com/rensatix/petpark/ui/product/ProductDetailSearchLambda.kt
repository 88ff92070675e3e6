/*
 * Shows the received message as an error dialog on the product detail fragment.
 */
package tw.com.rensatix.petpark.ui.product


class ProductDetailSearchLambda(
    private val fragment: ProductDetailFragment
) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}

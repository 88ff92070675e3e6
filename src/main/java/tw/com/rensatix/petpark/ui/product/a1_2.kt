/*
 * Shows the given message in the product detail fragment's error dialog when invoked.
 */
package tw.com.rensatix.petpark.ui.product

class ProductDetailTextLambda(
    private val f: ProductDetailFragment
) : Function1<String, Unit> {
    override fun invoke(msg: String) {
        f.showErrorDialog(content = msg)
    }
}

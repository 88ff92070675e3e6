/*
 * Shows the given message in the product list fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.product

class ProductListTextLambda(
    private val f: ProductListFragment
) : Function1<String, Unit> {
    override fun invoke(msg: String) {
        f.showErrorDialog(content = msg)
    }
}

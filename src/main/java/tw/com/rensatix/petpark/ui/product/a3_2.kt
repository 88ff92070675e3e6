/*
 * Passes the message to the product list fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.product

class ProductListSearchLambda(
    private val f: ProductListFragment
) : Function1<String, Unit> {
    override fun invoke(msg: String) {
        f.showErrorDialog(content = msg)
    }
}

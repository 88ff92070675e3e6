/*
 * Forwards each message string to the product list fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.product


class ProductListMessageAction(
    private val fragment: ProductListFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.showErrorDialog(content = it)
    }
}

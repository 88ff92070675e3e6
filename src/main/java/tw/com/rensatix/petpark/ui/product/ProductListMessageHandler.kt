/*
 * Shows a received message as an error dialog on the product list page.
 */
package tw.com.rensatix.petpark.ui.product

class ProductListMessageHandler(private val fragment: ProductListFragment) :
    Function1<String, Unit> {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}

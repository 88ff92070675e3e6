/*
 * Shows a received message as an error dialog on the product detail page.
 */
package tw.com.rensatix.petpark.ui.product

class ProductDetailMessageHandler(private val fragment: ProductDetailFragment) :
    Function1<String, Unit> {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}

/*
 * Shows each received message as the content of the detail fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.product

class ProductDetailMessageHandler2(private val fragment: ProductDetailFragment) : (String) -> Unit {
    override fun invoke(invoke: String) {
        fragment.showErrorDialog(content = invoke)
    }
}

/*
 * Shows each received message as the content of the list fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.product

class ProductListMessageHandler2(private val fragment: ProductListFragment) : (String) -> Unit {
    override fun invoke(invoke: String) {
        fragment.showErrorDialog(content = invoke)
    }
}

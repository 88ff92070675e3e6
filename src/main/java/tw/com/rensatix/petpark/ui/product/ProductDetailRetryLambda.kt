/*
 * Shows the given message in the product detail fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.product

class ProductDetailRetryLambda(private val fragment: ProductDetailFragment) :
    (String) -> Unit {
    override fun invoke(errorMessage: String) {
        fragment.showErrorDialog(content = errorMessage)
    }
}

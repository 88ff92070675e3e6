/*
 * Ignores the error message and navigates back from the product detail screen.
 */
package tw.com.rensatix.petpark.ui.product

class ProductDetailFailureHandler(private val fragment: ProductDetailFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.navigateBack()
    }
}

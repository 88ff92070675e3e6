/*
 * On a load failure, drops the message and navigates back from product detail.
 */
package tw.com.rensatix.petpark.ui.product

class ProductDetailLoadFailureHandler(private val fragment: ProductDetailFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.navigateBack()
    }
}

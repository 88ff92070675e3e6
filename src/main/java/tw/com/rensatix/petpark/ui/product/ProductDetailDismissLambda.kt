/*
 * Dismiss callback that, like the close callback, calls loadPriceInfo(false).
 */
package tw.com.rensatix.petpark.ui.product

class ProductDetailDismissLambda(
    private val fragment: ProductDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.loadPriceInfo(false)
    }
}

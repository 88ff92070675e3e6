/*
 * Close callback that asks the detail fragment to reload price info with false.
 */
package tw.com.rensatix.petpark.ui.product

class ProductDetailCloseLambda(
    private val fragment: ProductDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.loadPriceInfo(false)
    }
}

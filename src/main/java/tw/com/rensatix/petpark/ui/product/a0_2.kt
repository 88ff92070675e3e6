/*
 * Reloads the product detail fragment's price info, passing true, when invoked.
 */
package tw.com.rensatix.petpark.ui.product

class ProductDetailRefreshLambda(
    private val f: ProductDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        f.loadPriceInfo(true)
    }
}

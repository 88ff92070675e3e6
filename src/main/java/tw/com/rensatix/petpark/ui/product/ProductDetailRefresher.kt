/*
 * Reloads the detail fragment's price info with false, ignoring the SKU it receives.
 */
package tw.com.rensatix.petpark.ui.product

class ProductDetailRefresher(private val fragment: ProductDetailFragment) : (String) -> Unit {
    override fun invoke(sku: String) {
        fragment.loadPriceInfo(false)
    }
}

/*
 * Takes a SKU and passes it to ShopBaseViewModel.clearCartOnError with the flag true and a new
 * ProductDetailMessageShower, a handler that shows messages in the detail fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.ShopBaseViewModel
class ProductDetailLoader(private val fragment: ProductDetailFragment) : (String) -> Unit {
    override fun invoke(sku: String) {
        val messageHandler = ProductDetailMessageShower(fragment)
        ShopBaseViewModel.clearCartOnError(sku, messageHandler, true)
    }
}

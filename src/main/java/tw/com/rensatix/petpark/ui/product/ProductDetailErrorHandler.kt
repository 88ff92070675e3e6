/*
 * Passes a product detail error string to ShopBaseViewModel.clearCartOnError, together with a
 * ProductDetailMessageHandler2 for the detail fragment and an online flag fixed at construction.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.ShopBaseViewModel
class ProductDetailErrorHandler(
    private val fragment: ProductDetailFragment,
    private val isOnline: Boolean
) : Function1<String, Unit> {

    override fun invoke(error: String) {
        ShopBaseViewModel.clearCartOnError(
            error,
            ProductDetailMessageHandler2(fragment),
            isOnline
        )
    }
}

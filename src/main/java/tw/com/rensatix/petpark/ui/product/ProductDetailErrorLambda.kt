/*
 * Error callback for the product detail screen. It forwards the message to clearCartOnError with
 * flash off and ProductDetailMessageLambda as the message callback.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.ShopBaseViewModel
class ProductDetailErrorLambda(
    private val fragment: ProductDetailFragment,
) : (String) -> Unit {
    override fun invoke(message: String) {
        ShopBaseViewModel.clearCartOnError(message, ProductDetailMessageLambda(fragment), flash = false)
    }
}

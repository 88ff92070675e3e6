/*
 * Passes a cart error text to ShopBaseViewModel.clearCartOnError, with ProductListTextLambda as
 * its error callback and fromOnlineShopping as flash.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.ShopBaseViewModel
class ProductListCartErrorLambda(
    private val fragment: ProductListFragment
) : (String) -> Unit {
    override fun invoke(error: String) {
        ShopBaseViewModel.clearCartOnError(
            errorText = error,
            error = ProductListTextLambda(fragment),
            flash = fragment.navArgs.fromOnlineShopping
        )
    }
}

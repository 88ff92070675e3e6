/*
 * Sends a product list error to ShopBaseViewModel.clearCartOnError with a
 * ProductListMessageHandler2. The online flag is read from the fragment's navigation arguments at
 * call time.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.ShopBaseViewModel
class ProductListErrorHandler(
    private val fragment: ProductListFragment
) : Function1<String, Unit> {

    override fun invoke(error: String) {
        ShopBaseViewModel.clearCartOnError(
            error,
            ProductListMessageHandler2(fragment),
            fragment.navArgs.fromOnlineShopping
        )
    }
}

/*
 * Opens the product detail screen for a tapped product from the list, passing along the product
 * and the list's fromOnlineShopping argument.
 */
package tw.com.rensatix.petpark.ui.product

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

/**
 * 商品列表頁商品點擊回調，導航到商品詳情頁。
 */
class ProductListItemClickLambda(
    private val fragment: ProductListFragment
) : Function1<ProductBean?, Unit> {

    override fun invoke(selectedProduct: ProductBean?) {
        // A null product does nothing. Navigation happens only while the current destination is
        // still the product list, so a tap that arrives after leaving it is ignored.
        selectedProduct?.let { product ->
            if (NavigationHelper.findNavController(fragment).currentDestination?.id == R.id.productListFragment) {
                NavigationHelper.findNavController(fragment)
                    .navigate(
                        ProductListFragmentDirections.actionProductListFragmentToProductDetailFragment(
                            product,
                            fragment.navArgs.fromOnlineShopping
                        )
                    )
            }
        }
    }
}

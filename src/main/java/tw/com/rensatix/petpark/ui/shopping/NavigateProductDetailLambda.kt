/*
 * Opens the product detail screen for a tapped product, from the online shopping screen in default
 * store mode and from the fast shopping screen otherwise. A null product does nothing.
 */
package tw.com.rensatix.petpark.ui.shopping

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

class NavigateProductDetailLambda(
    fragment: ShoppingOnlineHomeFragment
) : (ProductBean?) -> Unit {
    private val fragment = fragment
    override fun invoke(productBean: ProductBean?) {
        productBean?.let {
            if (this@NavigateProductDetailLambda.fragment.isDefaultStore) {
                // Navigation runs only while the current destination is the matching source
                // screen; from any other destination the call is skipped.
                if (NavigationHelper.findNavController(this@NavigateProductDetailLambda.fragment).currentDestination?.id == R.id.shoppingOnlineFragment) {
                    // The flag is true on this route and false on the fast shopping route,
                    // matching isDefaultStore.
                    NavigationHelper.findNavController(this@NavigateProductDetailLambda.fragment).navigate(
                        OnlineShoppingToProductDetailAction(
                            productBean,
                            true
                        )
                    )
                }
            } else if (NavigationHelper.findNavController(this@NavigateProductDetailLambda.fragment).currentDestination?.id == R.id.fastShoppingFragment) {
                NavigationHelper.findNavController(this@NavigateProductDetailLambda.fragment).navigate(
                    FastShoppingToProductDetailAction(
                        productBean,
                        false
                    )
                )
            }
        }
    }
}

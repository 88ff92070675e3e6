/*
 * Opens the product detail screen for a tapped product. It picks the action that matches the
 * fragment's store mode and passes the bean along with that mode flag.
 */
package tw.com.rensatix.petpark.ui.shopping

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

class ProductDetailNavigator(private val fragment: ShoppingOnlineHomeFragment) :
    Function1<ProductBean?, Unit> {
    override fun invoke(bean: ProductBean?) {
        // A null bean means there is no product to show, so no navigation happens.
        if (bean == null) return
        if (fragment.isDefaultStore) {
            // If currentDestination is null the comparison is false, so navigation is skipped instead of
            // failing.
            if (NavigationHelper.findNavController(fragment)
                    .currentDestination?.id == R.id.shoppingOnlineFragment
            ) {
                NavigationHelper.findNavController(fragment)
                    .navigate(
                        OnlineShoppingToProductDetailAction(
                            bean,
                            fragment.isDefaultStore
                        )
                    )
            }
        } else {
            // A store that is not the default must currently be on the fast shopping destination.
            // Otherwise the tap is ignored, just as in the default branch.
            if (NavigationHelper.findNavController(fragment)
                    .currentDestination?.id == R.id.fastShoppingFragment
            ) {
                NavigationHelper.findNavController(fragment)
                    .navigate(
                        FastShoppingToProductDetailAction(
                            bean,
                            fragment.isDefaultStore
                        )
                    )
            }
        }
    }
}

/*
 * Handles a category pick on the shopping home screen by opening the product list for it. The
 * route depends on whether the fragment uses the default store.
 */
package tw.com.rensatix.petpark.ui.shopping

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.utils.AppState

class CategorySelectedLambda(
    private val fragment: ShoppingOnlineHomeFragment
) : (CategoryBean?) -> Unit {
    override fun invoke(bean: CategoryBean?) {
        // A null category does nothing.
        bean?.let { category ->
            if (fragment.isDefaultStore) {
                val currentDest = NavigationHelper.findNavController(fragment).currentDestination
                // Navigates only while the online shopping screen is the current destination, so
                // the action never fires from another screen.
                if (currentDest?.id == R.id.shoppingOnlineFragment) {
                    NavigationHelper.findNavController(fragment).navigate(
                        OnlineShoppingToProductListAction(category, null),
                    )
                }
            } else {
                val currentDest = NavigationHelper.findNavController(fragment).currentDestination
                if (currentDest?.id == R.id.fastShoppingFragment) {
                    // The fast-shopping route also passes the nearby store from AppState.
                    NavigationHelper.findNavController(fragment).navigate(
                        FastShoppingToProductListAction(category, AppState.nearStore)
                    )
                }
            }
        }
    }
}

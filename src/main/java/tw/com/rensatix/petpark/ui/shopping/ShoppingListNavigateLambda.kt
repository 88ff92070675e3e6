/*
 * Opens the block data list for a content list, starting from whichever shopping screen the host
 * fragment is currently showing.
 */
package tw.com.rensatix.petpark.ui.shopping

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList

class ShoppingListNavigateLambda(private val host: ShoppingOnlineHomeFragment) :
    Function1<ContentDataList?, Unit> {
    override fun invoke(it: ContentDataList?) {
        // The default store navigates from shoppingOnlineFragment, otherwise from
        // fastShoppingFragment. A null list navigates nowhere.
        if (it == null) return
        if (host.isDefaultStore) {
            val navController = NavigationHelper.findNavController(host)
            val destinationId = navController.currentDestination?.id
            // Navigation fires only while the controller sits on the online shopping screen. A
            // null destination, or a callback arriving after the user has left that screen, does
            // nothing instead of requesting an action from the wrong destination.
            if (navController.currentDestination != null && destinationId == R.id.shoppingOnlineFragment) {
                navController.navigate(
                    ActionShoppingOnlineToBlockDataList(
                        it
                    )
                )
            }
        } else {
            val navController = NavigationHelper.findNavController(host)
            val destinationId = navController.currentDestination?.id
            // Same guard as above, applied to the fast shopping screen.
            if (navController.currentDestination != null && destinationId == R.id.fastShoppingFragment) {
                navController.navigate(
                    ActionFastShoppingToBlockDataList(
                        it
                    )
                )
            }
        }
    }
}

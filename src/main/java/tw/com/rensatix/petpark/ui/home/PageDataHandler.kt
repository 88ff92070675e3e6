/*
 * Routes a loaded content list from home by a page id given at construction. Page "28" records a
 * home event and opens online shopping with the list. Page "25" records the other event and
 * follows the direction built by createContentListState. Other ids do nothing, and exceptions in
 * either branch are swallowed.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.base.BaseViewModel
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList
import util.createContentListState

class PageDataHandler(
    private val pageId: String,
    private val fragment: HomeFragment,
) : (ContentDataList?) -> Unit {
    override fun invoke(list: ContentDataList?) {
        when (pageId) {
            "28" -> {
                try {
                    BaseViewModel.trackHomeEvent(true)
                    val navController = NavigationHelper.findNavController(fragment)
                    if (navController.currentDestination?.id == R.id.homeFragment) {
                        NavigationHelper.findNavController(fragment).navigate(
                            ActionHomeFragmentToShoppingOnlineFragment(list)
                        )
                    }
                } catch (e: Exception) {
                }
            }
            "25" -> {
                try {
                    BaseViewModel.trackHomeEvent(false)
                    // Unlike HomeItemLinkHandler, page "25" here never checks for a fast-buy
                    // store, and it still needs home as the current destination.
                    val navController = NavigationHelper.findNavController(fragment)
                    if (navController.currentDestination?.id == R.id.homeFragment) {
                        NavigationHelper.findNavController(fragment).navigate(list.createContentListState())
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}

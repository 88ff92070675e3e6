/*
 * Takes a loaded content list and navigates from home according to the link page id of the
 * sub-item it was built with. Page "28" records a home event and opens online shopping with the
 * list. Page "25" opens fast shopping for the stored fast-buy store, or the screen built by
 * createContentListState when none is stored. Any other id does nothing.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.base.BaseViewModel
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.utils.AppState
import util.createContentListState

class HomeItemLinkHandler(
    private val item: ContentSubItem,
    private val fragment: HomeFragment,
) : (ContentDataList?) -> Unit {
    override fun invoke(list: ContentDataList?) {
        when (item.linkToAppPageId) {
            "28" -> {
                try {
                    BaseViewModel.trackHomeEvent(true)
                    val navController = NavigationHelper.findNavController(fragment)
                    // Every navigation in this handler requires home to be the current
                    // destination.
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
                    val fastBuyStore = BaseViewModel.getFastBuyStore()
                    if (fastBuyStore == null) {
                        val navController = NavigationHelper.findNavController(fragment)
                        if (navController.currentDestination?.id == R.id.homeFragment) {
                            NavigationHelper.findNavController(fragment).navigate(list.createContentListState())
                        }
                    } else {
                        // The store is saved to AppState.nearStore, and its display address name
                        // and value go with the list to the fast shopping screen.
                        AppState.nearStore = BaseViewModel.getFastBuyStore()
                        val navController = NavigationHelper.findNavController(fragment)
                        if (navController.currentDestination?.id == R.id.homeFragment) {
                            NavigationHelper.findNavController(fragment).navigate(
                                ActionHomeFragmentToFastShoppingFragment(
                                    AppState.nearStore!!.displayAddressName,
                                    AppState.nearStore!!,
                                    list
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Unlike the "28" branch, an exception here is reported in an error dialog
                    // with its message.
                    fragment.showErrorDialog(content = e.message.toString())
                }
            }
        }
    }
}

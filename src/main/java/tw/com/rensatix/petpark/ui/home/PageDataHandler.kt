package tw.com.rensatix.petpark.ui.home

import nav.navController
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList
import util.createContentListState

/**
 * Opens the page that matches pageId with the loaded list. Any other id does nothing.
 */
internal class PageDataHandler(
    private val pageId: String,
    private val fragment: HomeFragment,
) : (ContentDataList?) -> Unit {
    override fun invoke(list: ContentDataList?) {
        when (pageId) {
            "28" -> {
                try {
                    // The event is tracked before the destination check, so it is recorded even
                    // when no navigation follows.
                    fragment.viewModel.trackHomeEvent(true)
                    val navController = fragment.navController
                    if (navController.currentDestination?.id == R.id.homeFragment) {
                        fragment.navController.navigate(
                            ActionHomeFragmentToShoppingOnlineFragment(list)
                        )
                    }
                } catch (e: Exception) {
                }
            }
            "25" -> {
                try {
                    fragment.viewModel.trackHomeEvent(false)
                    val navController = fragment.navController
                    if (navController.currentDestination?.id == R.id.homeFragment) {
                        // The list may be null and is handed to createContentListState as it is.
                        fragment.navController.navigate(list.createContentListState())
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}

/*
 * Opens the block list screen for a content list that carries blocks, passing the whole list
 * along.
 */
package tw.com.rensatix.petpark.ui.home

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList

/**
 * 內容含有 blocks 且目前停留在首頁時，帶著內容資料導頁
 */
class HomeBlockListCallback(private val fragment: HomeFragment) : (ContentDataList?) -> Unit {
    override fun invoke(contentList: ContentDataList?) {
        if (contentList == null) return
        val blocks = contentList.extension_attributes.blocks
        if (!blocks.isNullOrEmpty()) {
            val homeNavController = NavigationHelper.findNavController(fragment)

            // Navigating only from the home destination matters: if the user has already moved on,
            // the action is unknown there and Navigation would throw.
            if (homeNavController.currentDestination?.id == R.id.homeFragment) {
                val action = ActionHomeFragmentToBlockDataListFragment(contentList, title = "", true, false)
                NavigationHelper.findNavController(fragment).navigate(action)
            }
        }
    }
}

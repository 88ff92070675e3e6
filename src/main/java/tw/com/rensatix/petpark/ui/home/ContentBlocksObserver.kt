/*
 * Opens the block list screen for a loaded content page. Only a non-null response with at least
 * one block triggers navigation. It also only happens while the nav controller's current
 * destination is the home screen, so a response that arrives after the user leaves home does
 * nothing. The whole response is passed on with an empty title, isShowTime set to true and
 * roolWithTitle set to false.
 */
package tw.com.rensatix.petpark.ui.home

import androidx.navigation.fragment.findNavController
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList

/**
 * Content Blocks Observer
 * 實現 (ContentDataList?) -> Unit 介面
 */
class ContentBlocksObserver(private val fragment: HomeFragment):(ContentDataList?) -> Unit {

    override fun invoke(contentItemResponse: ContentDataList?) {
        contentItemResponse?.let { response ->
            val blocks = response.extension_attributes.blocks
            if (!blocks.isNullOrEmpty()) {
                val currentDestination = fragment.findNavController().currentDestination
                // 檢查當前目停是否為首頁，只有當當前目的地確實是首頁時才導航
                if (currentDestination != null && currentDestination.id == R.id.homeFragment) {
                    val navController = fragment.findNavController()
                    navController.navigate(
                        ActionHomeFragmentToBlockDataListFragment(
                            contentData = response,
                            title= "",
                            isShowTime = true,
                            roolWithTitle = false
                        )
                    )
                }
            }
        }
    }

}

/*
 * Navigates from the product-finding screen to the online shopping screen, passing the given
 * ContentDataList, possibly null, as the argument. ProductClickListener calls it with loaded CMS
 * content.
 */
package tw.com.rensatix.petpark.ui.find

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList

// 各別處理 Fragment 端 lambda 行為

class NavigateToShoppingOnlineHandler(
    private val fragment: FindProductFragment
) : ((ContentDataList?) -> Unit) {
    override fun invoke(contentData: ContentDataList?) {
        // Skips navigation once the controller has left FindProductFragment.
        if (NavigationHelper.findNavController(fragment).currentDestination?.id?.equals(R.id.FindProductFragment) == true)
            NavigationHelper.findNavController(fragment).navigate(
                ActionFindProductToShoppingOnline(
                    contentData
                )
            )
    }
}

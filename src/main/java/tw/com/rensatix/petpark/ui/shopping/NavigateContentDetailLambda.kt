/*
 * Opens a web page for the first content entry of the first block when content data arrives,
 * picking the route by the home fragment's store mode. Default store mode navigates from the
 * online shopping screen, and any other mode navigates from the fast shopping screen. Each route
 * runs only while the controller's current destination is that source screen, and a null content
 * value does nothing.
 */
package tw.com.rensatix.petpark.ui.shopping

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList
import util.getBlockAt

class NavigateContentDetailLambda(
    fragment: ShoppingOnlineHomeFragment
) : (ContentDataList?) -> Unit {
    private val fragment = fragment
    override fun invoke(contentData: ContentDataList?) {
        contentData?.let {
            // Both the block list and the first block's sub-items must be non-empty, which keeps
            // the index 0 lookups and the !! below from failing, though missing extension
            // attributes still throw.
            if (!it.extension_attributes!!.blocks.isNullOrEmpty() && !contentData.getBlockAt(0).contentSubItem.isNullOrEmpty()) {
                if (this@NavigateContentDetailLambda.fragment.isDefaultStore) {
                    if (NavigationHelper.findNavController(this@NavigateContentDetailLambda.fragment).currentDestination?.id == R.id.shoppingOnlineFragment) {
                        // Passes the first sub-item's tinymce value and the block name, or an
                        // empty string when the name is null, as the web page's arguments.
                        NavigationHelper.findNavController(this@NavigateContentDetailLambda.fragment).navigate(
                            ActionShoppingOnlineFragmentToWebFragment(
                                contentData.getBlockAt(0).contentSubItem!![0].tinymce,
                                contentData.getBlockAt(0).name ?: ""
                            )
                        )
                    }
                } else if (NavigationHelper.findNavController(this@NavigateContentDetailLambda.fragment).currentDestination?.id == R.id.fastShoppingFragment) {
                    NavigationHelper.findNavController(this@NavigateContentDetailLambda.fragment).navigate(
                        ActionFastShoppingFragmentToWebFragment(
                            contentData.getBlockAt(
                                0
                            ).contentSubItem!![0].tinymce, contentData.getBlockAt(0).name ?: ""
                        )
                    )
                }
            }
        }
    }
}

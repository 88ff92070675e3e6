/*
 * Opens the first content sub-item of a loaded block list in the web screen, with the action
 * chosen by the fragment's store mode. The default store navigates from the online shopping
 * destination, and any other store from the fast shopping destination. In both cases navigation
 * runs only while the nav controller is currently on that destination. After a navigation the
 * current destination changes, so a repeated callback does not navigate a second time.
 */
package tw.com.rensatix.petpark.ui.shopping

import app.bridge2.CommonHelpers
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ContentDataList

class ContentNavigator(private val fragment: ShoppingOnlineHomeFragment) :
    Function1<ContentDataList?, Unit> {
    override fun invoke(list: ContentDataList?) {
        if (list != null && !list.extension_attributes.blocks.isNullOrEmpty()) {
            // Only the first block and its first sub-item are used; the sub-item's tinymce is
            // passed as the link and the block's name as the title, or an empty title when the
            // name is null.
            val contentSubItem = (CommonHelpers.getBlockAt(list, 0) as ContentData).contentSubItem

            if (!contentSubItem.isNullOrEmpty()) {
                if (fragment.isDefaultStore) {
                    if (NavigationHelper.findNavController(fragment)
                            .currentDestination?.id == R.id.shoppingOnlineFragment
                    )
                        NavigationHelper.findNavController(fragment)
                            .navigate(
                                ActionShoppingOnlineFragmentToWebFragment(
                                    contentSubItem[0].tinymce,
                                    (CommonHelpers.getBlockAt(list, 0) as ContentData).name ?: ""
                                )
                            )
                } else {
                    if (NavigationHelper.findNavController(fragment)
                            .currentDestination?.id == R.id.fastShoppingFragment
                    )
                        NavigationHelper.findNavController(fragment)
                            .navigate(
                                ActionFastShoppingFragmentToWebFragment(
                                    contentSubItem[0].tinymce,
                                    (CommonHelpers.getBlockAt(list, 0) as ContentData).name ?: ""
                                )
                            )
                }
            }
        }
    }
}

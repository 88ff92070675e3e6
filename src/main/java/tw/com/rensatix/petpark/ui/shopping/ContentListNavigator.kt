/*
 * Opens a web page built from the first block of a content list. The function does nothing when
 * the list is null, has no blocks, or its first block has no sub-items. The title is the first
 * sub-item's title, or the block's name when that title is null or empty, and the first sub-item's
 * tinymce text is the page body. isDefaultStore picks which source screen and action are used, and
 * navigation only happens while that screen is the current destination.
 */
package tw.com.rensatix.petpark.ui.shopping

import util.getBlockAt
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList

class ContentListNavigator(private val fragment: ShoppingOnlineHomeFragment) : (ContentDataList?) -> Unit
{
    override fun invoke(list: ContentDataList?)
    {
        if (list != null) {
            val blocks = list.extension_attributes.blocks
            if (!blocks.isNullOrEmpty()) {
                val contentSubItem = list.getBlockAt(0).contentSubItem
                if (!contentSubItem.isNullOrEmpty()) {
                    val title = list.getBlockAt(0).contentSubItem?.get(0)?.title
                    // For example, a sub-item with an empty title and a block named "Offers" gives
                    // the title "Offers".
                    val displayTitle = if (title.isNullOrEmpty()) {
                        list.getBlockAt(0).name
                    } else {
                        list.getBlockAt(0).contentSubItem?.get(0)?.title
                    }
                    if (fragment.isDefaultStore) {
                        // The destination check ensures the action is only fired from the screen
                        // that defines it, so a callback that arrives after leaving this screen
                        // causes no navigation.
                        if (NavigationHelper.findNavController(fragment).currentDestination?.id == R.id.shoppingOnlineFragment) {
                            NavigationHelper.findNavController(fragment)
                                .navigate(
                                    ActionShoppingOnlineFragmentToWebFragment(
                                        list.getBlockAt(0).contentSubItem?.get(0)?.tinymce ?: "",
                                        displayTitle ?: ""
                                    )
                                )
                        }
                    } else {
                        // The non-default store follows the same rule from its own screen, with
                        // its own action to the web page.
                        if (NavigationHelper.findNavController(fragment).currentDestination?.id == R.id.fastShoppingFragment) {
                            NavigationHelper.findNavController(fragment)
                                .navigate(
                                    ActionFastShoppingFragmentToWebFragment(
                                        list.getBlockAt(0).contentSubItem?.get(0)?.tinymce ?: "",
                                        displayTitle ?: ""
                                    )
                                )
                        }
                    }
                }
            }
        }
    }
}

/*
 * Turns a loaded ContentDataList into a navigation step from the shopping home screen. The first
 * block's first sub-item decides the target: with no tinymce text it opens the block list,
 * otherwise it opens the web page with that text and the block name. The fragment's isDefaultStore
 * picks the online-shopping or the fast-shopping action.
 */
package tw.com.rensatix.petpark.ui.shopping

import util.getBlockAt
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList

/**
 * Content navigation callback for ContentDataList
 * Handles navigation based on content type and store mode
 */
class ContentNavigationCallback(
    private val fragment: ShoppingOnlineHomeFragment,
    private val title: String
) : Function1<Any?, kotlin.Unit> {

    override fun invoke(value: Any?): kotlin.Unit {
        // A null value skips all steps and returns Unit; a non-null value of another type makes
        // this cast throw.
        val contentDataList = value as ContentDataList?
        contentDataList?.let { data ->
            val blocks = data.extension_attributes.blocks
            // Null or empty blocks leave nothing to open, so the callback ends without navigating.
            if (!blocks.isNullOrEmpty()) {
                val block = data.getBlockAt(0)
                val contentSubItem = block.contentSubItem
                // Sub-item 0 is read below, so this check keeps that index in range.
                if (!contentSubItem.isNullOrEmpty()) {
                    val tinymce = contentSubItem[0].tinymce
                    // Null or empty tinymce text selects the block list; any other text is shown
                    // in the web fragment.
                    if (tinymce.isNullOrEmpty()) {
                        // Navigate without tinymce
                        if (fragment.isDefaultStore) {
                            val currentDestination = NavigationHelper.findNavController(fragment).currentDestination
                            // Navigating only while shoppingOnlineFragment is the current
                            // destination means a late or repeated call, made after leaving that
                            // screen, does nothing.
                            if (currentDestination != null && currentDestination.id == R.id.shoppingOnlineFragment) {
                                NavigationHelper.findNavController(fragment).navigate(
                                    ActionShoppingOnlineToBlockDataList(data, title)
                                )
                            }
                        } else {
                            val currentDestination = NavigationHelper.findNavController(fragment).currentDestination
                            // Same guard for the fast-shopping screen.
                            if (currentDestination != null && currentDestination.id == R.id.fastShoppingFragment) {
                                NavigationHelper.findNavController(fragment).navigate(
                                    ActionFastShoppingToBlockDataList(data, title)
                                )
                            }
                        }
                    } else {
                        // Navigate with tinymce
                        if (fragment.isDefaultStore) {
                            val currentDestination = NavigationHelper.findNavController(fragment).currentDestination
                            if (currentDestination != null && currentDestination.id == R.id.shoppingOnlineFragment) {
                                // The checks above showed contentSubItem is non-empty, so the !!
                                // holds; a null block name becomes an empty title.
                                NavigationHelper.findNavController(fragment).navigate(
                                    ActionShoppingOnlineFragmentToWebFragment(
                                        data.getBlockAt(0).contentSubItem!![0].tinymce,
                                        data.getBlockAt(0).name ?: ""
                                    )
                                )
                            }
                        } else {
                            val currentDestination = NavigationHelper.findNavController(fragment).currentDestination
                            if (currentDestination != null && currentDestination.id == R.id.fastShoppingFragment) {
                                NavigationHelper.findNavController(fragment).navigate(
                                    ActionFastShoppingFragmentToWebFragment(
                                        data.getBlockAt(0).contentSubItem!![0].tinymce,
                                        data.getBlockAt(0).name ?: ""
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        return kotlin.Unit
    }
}

/*
 * Opens a page for a loaded content list from the product list screen, using only the first block
 * and its first sub item. A non-empty tinymce link opens the web page; otherwise the whole list
 * goes to the block data list screen.
 */
package tw.com.rensatix.petpark.ui.product

import app.bridge2.CommonHelpers.getBlockAt
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList

class ContentNavigateAction(
    private val fragment: ProductListFragment,
) : (ContentDataList?) -> Unit {
    override fun invoke(it: ContentDataList?) {
        // A null list does nothing, and so does a list whose blocks are null or empty or whose
        // first block has no sub items.
        it?.let { list ->
            if (list.extension_attributes.blocks.isNullOrEmpty()) return
            val contentSubItem = getBlockAt(list, 0).contentSubItem
            if (contentSubItem.isNullOrEmpty()) return
            val link = contentSubItem[0].tinymce
            val title = contentSubItem[0].title
            // The sub item's title is preferred; a null or empty title falls back to the first
            // block's name, and a null name becomes an empty string when navigating.
            val tabName = if (!title.isNullOrEmpty()) title else getBlockAt(list, 0).name
            val dest = NavigationHelper.findNavController(fragment).currentDestination
            // Navigation happens only while the product list fragment is the current destination;
            // otherwise the call is dropped.
            if (dest != null && dest.id == R.id.productListFragment) {
                if (!link.isNullOrEmpty()) {
                    // a block with a link opens the web page
                    NavigationHelper.findNavController(fragment).navigate(
                        ProductListToWebArgs(
                            false,
                            link,
                            false,
                            tabName ?: "",
                        )
                    )
                } else {
                    NavigationHelper.findNavController(fragment).navigate(
                        ActionProductListFragmentToBlockDataListFragment(
                            list,
                            tabName ?: "",
                            false,
                            true
                        )
                    )
                }
            }
        }
    }
}

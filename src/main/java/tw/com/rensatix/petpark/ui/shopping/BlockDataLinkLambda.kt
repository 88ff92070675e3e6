/*
 * Opens a web screen for the first block of loaded content, passing the first sub item's tinymce
 * text and the block's name as navigation arguments.
 */
package tw.com.rensatix.petpark.ui.shopping

import navcontrol.NavigationHelper
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.data.ContentDataList

class BlockDataLinkLambda(
    private val fragment: BlockDataListFragment
) : Function1<ContentDataList?, Unit> {
    override fun invoke(it: ContentDataList?) {
        // Each null-safe step stops quietly: null data, no blocks or an empty sub item list means
        // no navigation, and a missing text or name becomes an empty string.
        it?.takeIf {
            it.extension_attributes.blocks?.isNotEmpty() == true
        }?.let { list -> CommonHelpers.getBlockAt(list, 0) }?.contentSubItem?.takeIf { it.isNotEmpty() }
            ?.let { contentSubItem ->
                NavigationHelper.findNavController(fragment).navigate(
                    WebFragmentAction(
                        false, contentSubItem[0].tinymce ?: "", false,
                        CommonHelpers.getBlockAt(it, 0).name ?: ""
                    )
                )
            }
    }
}

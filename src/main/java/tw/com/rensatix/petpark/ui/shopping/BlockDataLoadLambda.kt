/*
 * Opens the web page for the first sub-item of the first block when block data arrives. A null
 * list, an empty block list or an empty sub-item list means nothing happens.
 */
package tw.com.rensatix.petpark.ui.shopping

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.data.ContentDataList

class BlockDataLoadLambda(private val fragment: BlockDataListFragment) : (ContentDataList?) -> Unit {
    override fun invoke(it: ContentDataList?) {
        it?.run {
            extension_attributes.blocks?.takeIf { it.isNotEmpty() }?.run blocks@{
                this[0].contentSubItem?.takeIf { it.isNotEmpty() }?.run {
                    // The sub-item's tinymce content is passed, or an empty string when it is
                    // null.
                    NavigationHelper.findNavController(fragment).navigate(
                        WebFragmentAction(
                            false, this[0].tinymce ?: "", false,
                            // 子項目沒有標題時改用區塊名稱
                            (this[0].title.takeIf { !it.isNullOrEmpty() } ?: this@blocks[0].name) ?: ""
                        )
                    )
                }
            }
        }
    }
}

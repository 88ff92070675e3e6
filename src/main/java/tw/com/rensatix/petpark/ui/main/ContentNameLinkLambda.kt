/*
 * Opens a content list's first block in the web fragment, using sub-item 0's tinymce value as the
 * link and showing the bottom tab. It returns without action unless there is a block and that
 * block has sub-items.
 */
package tw.com.rensatix.petpark.ui.main

import android.os.Bundle
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ContentDataList

/** 內容以連結格式觀看 */
class ContentNameLinkLambda(
    private val activity: MainActivity
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // Null input returns, while any other type throws on the cast.
        val contentDataList = (data as ContentDataList?) ?: return
        contentDataList.extension_attributes.blocks?.takeIf { it.isNotEmpty() }?.let {
            val block = CommonHelpers.getBlockAt(contentDataList, 0) as ContentData
            // The page title here is always the block name and never the sub-item title, and a
            // null name is sent as an empty string.
            block.contentSubItem?.takeIf { it.isNotEmpty() }?.let { contentSubItem ->
                val title = block.name
                val link = contentSubItem[0].tinymce
                val bundle = Bundle().apply {
                    putString("link", link)
                    putString("title", title ?: "")
                    putBoolean("isNeedShowBottomTab", true)
                    putBoolean("show_confirm_layout", false)
                }
                activity.navController.navigate(R.id.webFragment, bundle, null)
            }
        }
    }
}

/*
 * Opens the web page held by the first sub-item of the first content block, titled by that
 * sub-item or by the block name. A null list, no blocks or no sub-item ends the call without
 * navigating.
 */
package tw.com.rensatix.petpark.ui.main

import android.os.Bundle
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ContentDataList

/**
 * 將含有內建網頁資料的 ContentDataList 回應
 * 轉換為網頁頁面的導航。
 */
class ContentWebNavigator(
    private val activity: MainActivity
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        val contentData = data as ContentDataList?
        if (contentData == null) return
        val blocks = contentData.extension_attributes.blocks
        if (blocks.isNullOrEmpty()) return
        val firstBlock = (CommonHelpers.getBlockAt(contentData, 0) as ContentData).contentSubItem?.getOrNull(0) ?: return
        // Example: a sub-item title of "" falls back to the block name. If that name is null too,
        // the bundle receives an empty title.
        val title = firstBlock.title?.takeIf { it.isNotEmpty() } ?: (CommonHelpers.getBlockAt(contentData, 0) as ContentData).name
        val tinymce = firstBlock.tinymce
        val bundle = Bundle().apply {
            putString("link", tinymce)
            putString("title", title ?: "")
            putBoolean("isNeedShowBottomTab", false)
            putBoolean("show_confirm_layout", false)
        }
        activity.navController.navigate(R.id.webFragment, bundle)
    }
}

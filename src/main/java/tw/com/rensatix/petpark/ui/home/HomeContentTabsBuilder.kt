/*
 * Rebuilds the home content tab bar from a ContentData's sub items, then loads the first sub item.
 * Each tab gets an inflated custom view whose text view holds the sub item as its tag; tab 0 is
 * styled as selected and the rest plain grey. The saved entity id and name are what the product
 * handlers use as the tracked list id and list name prefix.
 */
package tw.com.rensatix.petpark.ui.home

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import app.ui.tabs.TabListener
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentData
import util.delBold
import util.setBold
import util.setTextColorResource

class HomeContentTabsBuilder(
    private val fragment: HomeFragment,
) : (ContentData?) -> Unit {
    override fun invoke(contentData: ContentData?) {
        // Tabs are cleared before the null check, so null content leaves an empty tab bar.
        fragment.binding.tab.removeAllTabs()
        if (contentData == null) return
        val tabItems = contentData.contentSubItem
        if (!tabItems.isNullOrEmpty()) {
            tabItems.forEachIndexed { index, contentSubItem ->
                val newTab = fragment.binding.tab.newTab()
                newTab.setText(contentSubItem.title)
                fragment.binding.tab.addTab(newTab)

                val customView =
                    LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_coupon_status_bg, null)
                val textView = customView.findViewById<AppCompatTextView>(R.id.status_tv)
                textView.text = contentSubItem.title
                textView.tag = contentSubItem
                if (index == 0) {
                    textView.setBold()
                    textView.setBackgroundResource(R.drawable.corn_20_solid_green)
                    textView.setTextColorResource(R.color.white)
                } else {
                    textView.delBold()
                    textView.background = null
                    textView.setTextColorResource(R.color.grey_666666)
                }
                newTab.setCustomView(customView)
            }
            val listener: TabListener = TabListener(fragment, 1)
            fragment.binding.tab.addOnTabSelectedListener(listener)
            fragment.bottomContentEntityId = contentData.entity_id?.toString() ?: ""
            fragment.bottomContentBlockName = contentData.name ?: ""

            // Index 0 always exists here because the list was checked for emptiness above.
            fragment.onContentItemClick(contentData.contentSubItem[0], 1)
        }
    }
}

/*
 * Keeps the menu tabs in step with the pager. When a page is selected, it marks only the menu item
 * at that position as selected and notifies every item's row with a payload.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.viewpager2.widget.ViewPager2
import tw.com.rensatix.petpark.data.MenuItem

class ShoppingPageChangeListener(
    val fragment: ShoppingOnlineFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        run {
            val list = fragment.menuAdapter.data
            var index = 0
            for (item in list) {
                (item as MenuItem).run {
                    // Example: selecting page 2 sets item 2 selected and every other item
                    // unselected.
                    isSelected = position == index
                }
                // Every row is notified, not just the old and new selection, with payload 0 so the
                // adapter can bind a partial update.
                fragment.menuAdapter.notifyItemChanged(index, 0)
                index++
            }
        }
    }
}

/*
 * Keeps the menu selection in step with ViewPager2: on each page change, only the item at the new
 * page's position is marked selected.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.viewpager2.widget.ViewPager2

class MenuPageChangeCallback(
    val fragment: FastShoppingFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.getChooseMenuItemAdapter().data.forEachIndexed { index, menuItem ->
            menuItem.isSelected = index == position
            // Each item is notified with a payload, so the adapter's payload convert restyles it.
            fragment.getChooseMenuItemAdapter().notifyItemChanged(index, 0)
        }
    }
}

/*
 * Keeps the top menu's selection in step with the sub-menu list as it scrolls. On each scroll it
 * picks a sub-menu position, reads that item's menu_id, marks the top-menu item whose id equals it
 * as selected and every other as unselected, then refreshes the top menu when the match was not
 * already selected.
 */
package tw.com.rensatix.petpark.ui.find

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProductListScrollListener(
    private val fragment: FindProductFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (!fragment.subMenuAdapter.data.isNullOrEmpty()) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            var firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            val itemCount = fragment.subMenuAdapter.itemCount

            // At the very top the first fully visible item is used; when the last item is fully
            // visible the last is used, so a short final section can still be selected. Example:
            // with 10 items and positions 6 to 9 fully visible, 9 is used.
            firstVisibleItemPosition = when {
                firstVisibleItemPosition == 0 -> firstVisibleItemPosition
                lastVisibleItemPosition == itemCount - 1 -> lastVisibleItemPosition
                else -> firstVisibleItemPosition
            }

            // Excludes -1, which LinearLayoutManager returns when no item is completely visible.
            if (firstVisibleItemPosition in 0..<itemCount) {
                val subMenuItem = fragment.subMenuAdapter.getItem(firstVisibleItemPosition)
                val commodityId = subMenuItem.menu_id ?: 0

                if (commodityId > 0) {
                    // Becomes false only when the matching item was not already selected; if it
                    // stays true, no redraw is sent, even if other items were unselected.
                    var selectedAllItem = true

                    fragment.topMenuAdapter.data.asSequence().forEachIndexed { index, primaryMenuItem ->
                        when {
                            primaryMenuItem.id != null && primaryMenuItem.id == commodityId -> {
                                if (!primaryMenuItem.isSelected)
                                    selectedAllItem = false
                                primaryMenuItem.isSelected = true
                            }

                            else -> primaryMenuItem.isSelected = false
                        }

                        // Every top-menu item, matched or not, records the sub-menu id as
                        // selectedId.
                        primaryMenuItem.selectedId = subMenuItem.menu_id ?: 0
                    }

                    // Sends notifyItemChanged with payload 0 for each top-menu position.
                    if (!selectedAllItem)
                        fragment.topMenuAdapter.data.asSequence().forEachIndexed { index, primaryMenuItem ->
                            fragment.topMenuAdapter.notifyItemChanged(index, 0)
                        }
                }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }
}

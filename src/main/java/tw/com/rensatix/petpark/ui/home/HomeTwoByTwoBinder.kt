/*
 * For each content item, either hides the grid recycler or shows it as a two-column grid. The grid
 * is hidden when the item is null or has no sub-items. Otherwise its adapter lists the sub-items
 * and sends clicks to a HomeItemClickHandler built with 8 and the fragment.
 */
package tw.com.rensatix.petpark.ui.home

import androidx.recyclerview.widget.GridLayoutManager
import decoration.GridSpacingDecoration
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.ui.home.adapter.ContentTwoByTwoAdapter
import app.util3.CommonUtils

// Fills the two-by-two grid with the block's items, or hides it when there are none
class HomeTwoByTwoBinder(
    private val fragment: HomeFragment
) : (ContentData?) -> Unit {
    override fun invoke(item: ContentData?) {
        if (item == null || item.contentSubItem.isNullOrEmpty()) {
            CommonUtils.hideView(fragment.binding.twoByTwoRecycler)
        } else {
            CommonUtils.showView(fragment.binding.twoByTwoRecycler)
            // The layout manager and adapter are replaced on every call with a non-empty item.
            fragment.binding.twoByTwoRecycler.layoutManager =
                GridLayoutManager(fragment.requireContext(), 2)
            val adapter = ContentTwoByTwoAdapter()
            // Both spacing values are given in dp and converted to pixels for the current
            // context's display.
            fragment.binding.twoByTwoRecycler.addItemDecoration(
                GridSpacingDecoration(CommonUtils.dpToPx(fragment.requireContext(), 7.55f), CommonUtils.dpToPx(fragment.requireContext(), 14f))
            )
            adapter.setOnItemClickListener(HomeItemClickHandler(8, fragment))
            fragment.binding.twoByTwoRecycler.adapter = adapter
            adapter.setList(item.contentSubItem)
        }
    }
}

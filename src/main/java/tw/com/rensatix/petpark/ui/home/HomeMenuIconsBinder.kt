/*
 * Fills the home screen's menu icon grid from one ContentData. With no data or no sub-items, the
 * recycler is hidden. Otherwise it is shown, laid out as a four-column grid with spacing, given a
 * new ContentIconsAdapter wired to a HomeItemClickHandler, and loaded with the sub-items.
 */
package tw.com.rensatix.petpark.ui.home

import androidx.recyclerview.widget.GridLayoutManager
import decoration.GridSpacingDecoration
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.ui.home.adapter.ContentIconsAdapter
import util.dpToPx
import util.hideView
import util.showView

/**
 * 首頁的選單 icon 區塊
 */
class HomeMenuIconsBinder(
    private val fragment: HomeFragment
) : (ContentData?) -> Unit {
    override fun invoke(contentData: ContentData?) {
        val contentSubItem = contentData?.contentSubItem
        if (contentData == null || contentSubItem.isNullOrEmpty()) {
            fragment.binding.menuIconsRecycler.hideView()
        } else {
            fragment.binding.menuIconsRecycler.showView()
            fragment.binding.menuIconsRecycler.layoutManager = GridLayoutManager(
                fragment.requireContext(),
                4
            )
            // A new adapter is created on each call, so any earlier list and click listener are
            // replaced once it is attached.
            val mAdapter = ContentIconsAdapter()
            fragment.binding.menuIconsRecycler.addItemDecoration(
                GridSpacingDecoration(
                    dpToPx(fragment.requireContext(), 6f),
                    dpToPx(fragment.requireContext(), 20f)
                )
            )
            mAdapter.setOnItemClickListener(
                HomeItemClickHandler(
                    7,
                    fragment
                )
            )
            with(fragment) {
                binding.menuIconsRecycler.adapter = mAdapter
            }
            mAdapter.setList(contentData.contentSubItem)
        }
    }
}

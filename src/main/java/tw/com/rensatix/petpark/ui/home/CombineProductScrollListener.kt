/*
 * Keeps the fragment's dotsView selection in step with a horizontally scrolled list. When
 * scrolling stops, it reads which items are completely visible and picks a dot index from them.
 * The item count comes from the fragment's homeBannerAdapter, so nothing happens while that
 * adapter holds no data.
 */
package tw.com.rensatix.petpark.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * 首頁的搭配 商品清單，滑動效果
 */
internal class CombineProductScrollListener(
    private val fragment: HomeFragment
) : RecyclerView.OnScrollListener() {
    /**
     * Only SCROLL_STATE_IDLE is handled, so dragging and settling leave the dots untouched.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val mAdapter = fragment.homeBannerAdapter
        if (mAdapter.data.size > 0) {
            val scrollPosition = 0
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> // 滑動停止後更新指示點
                    try {
                        // The cast throws if the recycler uses another layout manager; the catch
                        // below then prints the error and leaves the dots unchanged.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val firstCompletelyVisibleItemPosition =
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        val lastOne = layoutManager.findLastCompletelyVisibleItemPosition()
                        // The first item is checked before the last, so when every item fits on
                        // screen the first dot is selected.
                        if (0 == firstCompletelyVisibleItemPosition) {
                            fragment.binding.dotsView.refreshSelection(scrollPosition)
                        } else if (mAdapter.data.size - 1 == lastOne) {
                            fragment.binding.dotsView.refreshSelection(firstCompletelyVisibleItemPosition)
                        } else {
                            when (firstCompletelyVisibleItemPosition < 0) {
                                true -> {
                                    // 沒有完整可見的項目時，從最後一個位置往回算
                                    val index =
                                        mAdapter.data.size - 1 - Math.abs(
                                            firstCompletelyVisibleItemPosition
                                        )
                                    // findFirstCompletelyVisibleItemPosition returns -1 when no
                                    // item is fully shown, so with 5 items the index becomes 5 - 1
                                    // - 1 = 3.
                                    fragment.binding.dotsView.refreshSelection(index)
                                }
                                else -> fragment.binding.dotsView.refreshSelection(
                                    firstCompletelyVisibleItemPosition
                                )
                            }
                        }
                        Timber.d("binding.bestCombinationRecycler, onScrollStateChanged, newState=$newState, position=$firstCompletelyVisibleItemPosition, lastOne=$lastOne")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
            }
        }
    }
}

/*
 * Resizes the store list's peek panel, dataPeekLl, as the list scrolls, and moves a custom
 * scrollbar view beside it. Each onScrolled call turns the first completely visible row into a
 * position and maps it to a height between the fragment's collapsedHeight and maxPeekHeight. From
 * position 2 onward the scrollbar is shown and its top margin is set in proportion to the
 * position, using the fragment's scrollHeight, which this listener sets once. The fragment's lazy
 * sizes are read here, so the first scroll may also trigger their measurement.
 */
package tw.com.rensatix.petpark.ui.store

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import extensions.gone
import extensions.show
import logging.AppLogger
import kotlin.math.absoluteValue

// 定義 RecyclerView 的滾動監聽器
class StoreListScrollListener (
    private val fragment: StoreListFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        fragment.run {
            // RecyclerView also calls onScrolled with a dy of 0 after a layout pass, and such a
            // call snaps the panel back to collapsedHeight.
            if (dy == 0) {
                // 停止滾動，恢復 collapsedHeight
                val layoutParams = binding.dataPeekLl.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = collapsedHeight
                binding.dataPeekLl.layoutParams = layoutParams
            } else {
                // 向下或向上滾動，根據第一個可見項目的位置調整 height
                storeAdapter.data?.let {
                    if (it.isNotEmpty()) {
                        try {
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            // Completely visible positions are -1 when no row fits fully, which
                            // the range check below turns into an early return from onScrolled.
                            var firstVisibleItemPosition =
                                layoutManager.findFirstCompletelyVisibleItemPosition()
                            val lastVisibleItemPosition =
                                layoutManager.findLastCompletelyVisibleItemPosition()
                            val totalItemCount = storeAdapter.itemCount

                            // 確保在滑動到頂部或底部時仍正確計算位置
                            if (firstVisibleItemPosition == 0) {
                                firstVisibleItemPosition = 0
                            } else if (lastVisibleItemPosition == totalItemCount - 1) {
                                // Once the last row is fully visible, that row's index stands in
                                // for the position, so the panel and scrollbar reach their end
                                // state; with 20 stores the position becomes 19.
                                firstVisibleItemPosition = lastVisibleItemPosition
                            }

                            if (firstVisibleItemPosition < 0 || firstVisibleItemPosition >= totalItemCount) {
                                return
                            }

                            val logger = AppLogger.logger
                            logger.log("dy=$dy, position=$firstVisibleItemPosition")

                            // Positions 0 and 1 keep the scrollbar hidden.
                            if (firstVisibleItemPosition < 2) {
                                val layoutParams =
                                    binding.dataPeekLl.layoutParams as ConstraintLayout.LayoutParams

                                // 第一個 item 為 position 0 才用螢幕下滑方式
                                if (firstVisibleItemPosition == 0) {
                                    // At the top the panel shrinks by |dy| whichever way the
                                    // finger moves, down to collapsedHeight: 1200 with dy 30 or
                                    // -30 gives 1170, and with collapsedHeight 1080 it stops at
                                    // 1080.
                                    var height = binding.dataPeekLl.layoutParams.height
                                    // 第一和第二個 item 換算 height 方式不同
                                    height -= dy.absoluteValue
                                    if (height <= collapsedHeight) {
                                        // 避免 height 過小
                                        height = collapsedHeight
                                    }
                                    layoutParams.height = height
                                    binding.dataPeekLl.layoutParams = layoutParams
                                } else {
                                    // Position 1 asks for one row's height, e.g. 300 px, which the
                                    // floor below raises to collapsedHeight whenever that is
                                    // larger.
                                    var height = singleItemHeight * firstVisibleItemPosition
                                    if (height <= collapsedHeight) {
                                        height = collapsedHeight
                                    }
                                    // Layout params are only reassigned on a real change, since
                                    // each assignment requests a new layout.
                                    if (height != layoutParams.height) {
                                        layoutParams.height = height
                                        binding.dataPeekLl.layoutParams = layoutParams
                                    }
                                }
                                binding.scrollbarView.gone()
                                logger.log("dy=$dy, binding.scrollbarView.gone")
                            } else {
                                val layoutParams =
                                    binding.dataPeekLl.layoutParams as ConstraintLayout.LayoutParams

                                // Position 3 and beyond opens the panel to maxPeekHeight; position
                                // 2 uses two row heights, floored at collapsedHeight as above.
                                if (firstVisibleItemPosition >= 3) {
                                    // 設置高度為 maxPeekHeight
                                    layoutParams.height = maxPeekHeight
                                    binding.dataPeekLl.layoutParams = layoutParams
                                } else {
                                    // 計算新的高度
                                    var height = singleItemHeight * firstVisibleItemPosition
                                    if (height <= collapsedHeight) {
                                        // 避免 height 過小
                                        height = collapsedHeight
                                    }
                                    if (height != layoutParams.height) {
                                        layoutParams.height = height
                                        binding.dataPeekLl.layoutParams = layoutParams
                                    }
                                }

                                if (storeAdapter.data.isEmpty()) {
                                    return
                                }

                                // 顯示滾動條
                                if (binding.scrollbarView.visibility != View.VISIBLE) {
                                    binding.scrollbarView.show()
                                }

                                // The track length is fixed on first use as maxPeekHeight minus
                                // topMargin, e.g. 1160 - 192 = 968.
                                if (scrollHeight == 0) {
                                    // 設置滑軌高度
                                    scrollHeight = (maxPeekHeight - topMargin)
                                }

                                // 動態設置滾動條 top
                                val singleTopMargin = scrollHeight / storeAdapter.data.size

                                logger.log("scrollHeight=$scrollHeight, singleTopMargin=$singleTopMargin")

                                // 在這裡改變滾動條的設定
                                val marginLayoutParams =
                                    binding.scrollbarView.layoutParams as FrameLayout.LayoutParams

                                // Each store gets an equal integer share of the track: with 20
                                // stores, 968 / 20 = 48, so position 5 puts the scrollbar's top at
                                // 192 + 48 * 5 = 432 px.
                                marginLayoutParams.setMargins(
                                    0,
                                    topMargin + (singleTopMargin * firstVisibleItemPosition),
                                    scrollbarRightMargin,
                                    0,
                                )

                                binding.scrollbarView.layoutParams = marginLayoutParams

                                logger.log("dy=$dy, top=${marginLayoutParams.topMargin}, binding.scrollbarView.visible")
                            }
                        } catch (e: Exception) {
                            // Failures such as a layout manager or layout params of another type
                            // are printed, and that scroll step is otherwise skipped.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only passes the state change on; all resizing happens in onScrolled.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }
}

/*
 * Forwards list-diff notifications to a quick adapter, shifting every position by the adapter's
 * header count so that data indices map onto RecyclerView rows below the headers. Each callback
 * casts the stored adapter back, so the instance must be built with the adapter constructor before
 * any event arrives.
 */
package app.diff

import androidx.recyclerview.widget.ListUpdateCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import module.LoadMoreModule

class AdapterListUpdateCallback() : ListUpdateCallback {

    var adapter: Any? = null
        private set

    constructor(mAdapter: BaseQuickAdapter<*, *>) : this() {
        this.adapter = mAdapter
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        val baseQuickAdapter = adapter as BaseQuickAdapter<*, *>
        // Example: with 2 headers, a change at data position 3 for 4 items refreshes rows 5 to 8.
        baseQuickAdapter.notifyItemRangeChanged(
            baseQuickAdapter.headerLayoutCount + position, count,
            payload
        )
    }

    override fun onInserted(position: Int, count: Int) {
        val baseQuickAdapter = adapter as BaseQuickAdapter<*, *>
        baseQuickAdapter.notifyItemRangeInserted(
            baseQuickAdapter.headerLayoutCount + position,
            count
        )
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        val baseQuickAdapter = adapter as BaseQuickAdapter<*, *>
        // Both ends shift by the same header count, so the distance of the move is unchanged.
        baseQuickAdapter.notifyItemMoved(
            baseQuickAdapter.headerLayoutCount + fromPosition,
            baseQuickAdapter.headerLayoutCount + toPosition
        )
    }

    override fun onRemoved(position: Int, count: Int) {
        val baseQuickAdapter = adapter as BaseQuickAdapter<*, *>
        val loadMoreModule: LoadMoreModule? = baseQuickAdapter.mLoadMoreModule
        val realCount: Int
        val realPosition: Int
        // With an empty list the load-more row is removed as well
        if (loadMoreModule != null && loadMoreModule.isLoadMoreEnabled() && baseQuickAdapter.getItemCount() == 0
        ) {
            // Example: with 1 header, removing 3 items at position 0 while load-more is enabled
            // and the adapter reports zero items notifies 4 rows removed starting at row 1.
            realCount = count + 1
            realPosition = baseQuickAdapter.headerLayoutCount + position
        } else {
            realCount = count
            realPosition = baseQuickAdapter.headerLayoutCount + position
        }
        baseQuickAdapter.notifyItemRangeRemoved(realPosition, realCount)
    }
}

package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing: startEndPx at the list's start and end edges, half of it on each side between
 * columns, and bottomPx under every item. Without a GridLayoutManager the list counts as one
 * column.
 */
class GridSpacingDecoration(
    private val startEndPx: Int,
    private val bottomPx: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        val column = if (position == RecyclerView.NO_POSITION) 0 else position % spanCount
        outRect.left = if (column == 0) startEndPx else startEndPx / 2
        outRect.right = if (column == spanCount - 1) startEndPx else startEndPx / 2
        outRect.bottom = bottomPx
    }
}

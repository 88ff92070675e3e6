package tw.com.rensatix.petpark.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts horizontalPx on the left and right and verticalPx above and below every item.
 */
class SpaceItemDecoration(
    private val horizontalPx: Int,
    private val verticalPx: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontalPx, verticalPx, horizontalPx, verticalPx)
    }
}

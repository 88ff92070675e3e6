/*
 * Shows a centred horizontal row of dots in which one dot is wider and drawn with its own
 * background. updateModel rebuilds the dots for a count and then calls refreshSelection, which
 * restyles every dot for one index. normalDrawable, checkDrawable and selectedIndex are public
 * fields that callers set before updateModel, because the rebuild reads them only through that
 * call.
 */
package tw.com.rensatix.petpark.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.util3.CommonUtils

class HorizontalDotsLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle) {

    val dots: MutableList<View> = ArrayList()
    var normalDrawable: Drawable? = null
    var checkDrawable: Drawable? = null
    /**
     * Only updateModel reads this. refreshSelection does not store its index here, so callers must
     * update this field themselves to keep it in step.
     */
    var selectedIndex: Int = 0
    var defaultWidth = 0
    var checkedWidth = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        defaultWidth = CommonUtils.dpToPx(context, 8f)
        checkedWidth = CommonUtils.dpToPx(context, 25f)
    }

    /**
     * Builds one dot per item (count dots, the selected one wider), replacing the dots shown
     * before.
     */
    fun updateModel(count: Int) {
        removeAllViews()
        dots.clear()
        val margin = CommonUtils.dpToPx(context, 3f)
        for (i in 0 until count) {
            val dot = View(context)
            // Every dot starts as an 8dp square. Selection changes only the width, so a checked
            // dot is 25dp by 8dp.
            val params = LayoutParams(defaultWidth, defaultWidth)
            params.setMargins(margin, 0, margin, 0)
            addView(dot, params)
            dots.add(dot)
        }
        refreshSelection(selectedIndex)
    }

    /**
     * An index outside 0 until dots.size leaves every dot at defaultWidth with normalDrawable.
     */
    fun refreshSelection(index: Int) {
        for ((i, dotView) in dots.withIndex()) {
            val params = dotView.layoutParams
            if (i == index) {
                params.width = checkedWidth
                dotView.background = checkDrawable
            } else {
                params.width = defaultWidth
                dotView.background = normalDrawable
            }
            // Reassigning layoutParams requests a new layout, so the changed width takes effect.
            dotView.layoutParams = params
        }
        invalidate()
    }
}

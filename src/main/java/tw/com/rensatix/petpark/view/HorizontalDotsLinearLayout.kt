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
     * Widens the dot at index to checkedWidth with checkDrawable and resets every other dot. An
     * index outside dots leaves all dots at the default width.
     */
    fun refreshSelection(index: Int) {
        for ((i, dotView) in dots.withIndex()) {
            // Each dot must already have layout params, which it gets from being added to a
            // layout.
            val params = dotView.layoutParams
            if (i == index) {
                params.width = checkedWidth
                dotView.background = checkDrawable
            } else {
                params.width = defaultWidth
                dotView.background = normalDrawable
            }
            // Assigning the params back makes the dot request a new layout with its new width.
            dotView.layoutParams = params
        }
        invalidate()
    }
}

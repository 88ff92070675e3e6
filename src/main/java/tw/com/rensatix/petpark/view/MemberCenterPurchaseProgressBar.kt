/*
 * Draws a white circle on top of the normal progress bar drawing. The circle is centred
 * vertically, and its horizontal position follows progress as a fraction of max. The centre is
 * clamped so the whole circle stays within the bar's width.
 */
package tw.com.rensatix.petpark.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar

class MemberCenterPurchaseProgressBar : ProgressBar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width.toFloat()
        val h = height.toFloat()
        val progress = progress.toFloat()

        fun dpToPx(dp: Int): Float {
            // The 0.5 is added but the result stays a float, so 6dp at density 3.0 gives 18.5px.
            return (dp * context.resources.displayMetrics.density) + 0.5f
        }

        val radius = dpToPx(6)

        // Maps progress to a pixel x: progress 30 of max 100 on a 300px bar gives 90.
        var calculatedX = (progress * w) / max

        // With radius 18.5 and width 300, the centre is kept between 18.5 and 281.5, so no part of
        // the circle is cut off.
        if (calculatedX < radius) {
            calculatedX = radius
        } else if (calculatedX > w - radius) {
            calculatedX = w - radius
        }

        val cx = calculatedX
        val cy = h / 2f

        val paint = Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
        }

        canvas.drawCircle(cx, cy, radius, paint)
    }
}

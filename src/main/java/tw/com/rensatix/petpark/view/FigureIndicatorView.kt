package tw.com.rensatix.petpark.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.zhpan.indicator.base.BaseIndicatorView

/**
 * Banner indicator that shows the page as a figure, "current/total". Looping banners repeat their
 * items, so the total and the page are taken modulo the real item count set by setRealCount.
 */
class FigureIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseIndicatorView(context, attrs) {

    private var realCount = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 12 * context.resources.displayMetrics.density
        textAlign = Paint.Align.CENTER
    }

    fun setRealCount(count: Int) {
        realCount = count
        invalidate()
    }

    /** The text drawn, e.g. "2/5"; empty when there are no items. */
    fun figureText(): String {
        if (realCount <= 0) return ""
        return "${currentPosition % realCount + 1}/$realCount"
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = context.resources.displayMetrics.density
        setMeasuredDimension((40 * density).toInt(), (20 * density).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(figureText(), width / 2f, y, paint)
    }
}

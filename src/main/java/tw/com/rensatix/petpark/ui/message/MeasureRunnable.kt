package tw.com.rensatix.petpark.ui.message

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Posted once a pager page is laid out: measures the page at its width with an unbounded height
 * and gives the pager that height, so a wrap-content pager fits its current page. Both kinds
 * (0 and 1, the callers' pagers) measure the same way.
 */
class MeasureRunnable(
    private val view: View,
    private val viewPager: ViewPager2,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        // Setting layoutParams asks for a new layout, so it is done only when the height changes.
        if (viewPager.layoutParams.height != view.measuredHeight) {
            viewPager.layoutParams = (viewPager.layoutParams).apply {
                height = view.measuredHeight
            }
        }
    }
}

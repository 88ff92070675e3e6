/*
 * Hosts one scrollable child inside a ViewPager2 and settles who owns a drag, using only the
 * parent's disallow-intercept flag. On a down event it blocks ancestors from intercepting. On a
 * move it compares the movement along each axis, and once either passes the touch slop it hands
 * the gesture back or keeps it. The host's own interception result is always the default
 * FrameLayout result.
 */
package tw.com.rensatix.petpark.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Lets a scrollable child inside a ViewPager2 scroll in the pager's direction
 * before the pager takes over the gesture.
 * */
class NestedScrollableHost : FrameLayout {
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f
    /**
     * Walks up the parents to the nearest ViewPager2 on every access. It is null when there is
     * none, which turns the touch handling off.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    fun canChildScroll(delta: Float, orientation: Int): Boolean {
        // The sign is flipped: a finger moving right (positive delta) asks whether the child can
        // scroll left (direction -1). Orientation 0 and 1 match ViewPager2's horizontal and
        // vertical constants.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return

        // If the child cannot scroll either way along the pager's axis, nothing is blocked and the
        // pager handles the gesture normally.
        if (!canChildScroll(
                -1f,
                orientation
            ) && !canChildScroll(1f, orientation)
        ) return

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
                // Claims the gesture at once, so the pager cannot take it before its direction is
                // known.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - initialX
                val dy = ev.y - initialY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // Movement along the pager's axis is halved. On a horizontal pager, dx 40 and dy
                // 25 become 20 and 25, so the drag counts as perpendicular.
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // A drag across the pager's axis is released to the ancestors. A drag along it
                    // stays blocked only while the child can still scroll that way.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(canChildScroll(if (isVpHorizontal) dx else dy, orientation))
                    }
                }
            }
        }
    }
}

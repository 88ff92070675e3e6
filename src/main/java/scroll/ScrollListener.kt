package scroll

import androidx.core.widget.NestedScrollView

/** Told the new vertical offset whenever scrollView scrolls. */
interface ScrollListener {
    fun onScroll(scrollView: NestedScrollView, scrollY: Int)
}

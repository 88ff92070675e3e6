/*
 * Sizes the message pager to the selected page's content. The page view is measured at its own
 * width with unbounded height, and the pager's layout height is set to the result. Views that do
 * not exist yet are skipped. MessageFragment calls this on page changes, after global layouts and
 * after a short delay at setup.
 */
package tw.com.rensatix.petpark.ui.message

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class PageChangeListener(private val fragment: MessageFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // position must be a valid index into fragments, which holds two pages.
        val pairFragment = fragment.fragments[position]
        val pairFragmentView: View? = pairFragment.view

        val viewPager = fragment.binding.messageVp
        if (pairFragmentView != null) {
            // Posting defers measurement until the page view's pending layout has run, so its
            // width is current.
            pairFragmentView.post {
                val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(pairFragmentView.width, View.MeasureSpec.EXACTLY)
                val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                pairFragmentView.measure(widthMeasureSpec, heightMeasureSpec)

                // The height is reassigned only when it changes. Setting layoutParams requests a
                // layout, which fires MessageFragment's global layout listener and calls back
                // here, so assigning without this check would repeat on every pass.
                if (viewPager.layoutParams.height != pairFragmentView.measuredHeight) {
                    viewPager.layoutParams = (viewPager.layoutParams).apply {
                        height = pairFragmentView.measuredHeight
                    }
                }
            }
        }
    }
}

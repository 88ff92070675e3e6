/*
 * Reacts to global layout passes for the fragment type that mode selects: 0 for MyCartFragment, 1
 * for MessageFragment, and any other value for OrderDetailFragment. The fragment is cast to that
 * type, so a mismatched pair throws ClassCastException. For the cart it compares the visible
 * window height with a stored baseline to toggle a bottom spacer; otherwise it posts a
 * MeasureRunnable on the current pager page's view.
 */
package tw.com.rensatix.petpark.ui.cart

import android.graphics.Rect
import android.view.ViewTreeObserver
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.ui.message.MeasureRunnable
import tw.com.rensatix.petpark.ui.message.MessageFragment
import tw.com.rensatix.petpark.ui.record.OrderDetailFragment
import app.ui.BaseFragment
import app.util3.CommonUtils
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class GlobalLayoutHandler(
    val fragment: BaseBindingFragment<*>,
    val mode: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (mode) {
            0 -> {
                val frag = fragment as MyCartFragment
                try {
                    // Compares the visible frame height with the first measured one to toggle the bottom spacer
                    val r = Rect()
                    frag.binding.root.getWindowVisibleDisplayFrame(r)
                    val height = r.height()
                    // requestId holds the baseline: the first pass stores, say, 1800; a later 1100
                    // shows pushingBottomView and a return to 1800 hides it. While the stored
                    // value is 0, the height is recorded again.
                    val last = frag.requestId
                    if (last == 0) {
                        frag.requestId = height
                    } else if (last == height) {
                        frag.binding.pushingBottomView.viewGone()
                    } else {
                        frag.binding.pushingBottomView.viewVisible()
                    }
                } catch (e: Exception) {
                    // Any exception is printed and swallowed, leaving the spacer as it was.
                    e.printStackTrace()
                }
            }

            1 -> {
                val frag = fragment as MessageFragment
                val view = (frag.fragments[frag.binding.messageVp.currentItem] as BaseFragment).view

                val vp = frag.binding.messageVp
                // Posted only when the current page's fragment has a view; the last argument is 0
                // here and 1 in the order-detail branch.
                view?.post(MeasureRunnable(view, vp, 0))
            }

            else -> {
                val frag = fragment as OrderDetailFragment
                val view = (frag.items[frag.binding.consumptionVp.currentItem] as BaseFragment).view

                val vp = frag.binding.consumptionVp
                view?.post(MeasureRunnable(view, vp, 1))
            }
        }
    }
}

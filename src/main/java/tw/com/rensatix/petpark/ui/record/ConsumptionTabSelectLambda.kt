/*
 * Moves the order fragment's consumption pager to the chosen tab index and styles the four tab
 * labels to match. A null index changes nothing. If the pager changes page, a MeasureRunnable is
 * posted on the new page's view. Each of the four labels is then set selected and bold only when
 * its index matches, and plain otherwise.
 */
package tw.com.rensatix.petpark.ui.record

import app.ui.BaseFragment
import tw.com.rensatix.petpark.ui.message.MeasureRunnable
import app.util3.CommonUtils

/** Syncs the consumption pager and the tab styles with the selected tab index. */
internal class ConsumptionTabSelectLambda(
    private val fragment: OrderDetailFragment,
) : (Int?) -> Unit {
    override fun invoke(tabIndex: Int?) {
        // With no index there is no tab to show, so the pager and the label styles stay as they
        // are.
        val index = tabIndex ?: return
        if (fragment.binding.consumptionVp != null) {
            // Only a real page change moves the pager and posts a new measure.
            if (fragment.binding.consumptionVp.currentItem != index) {
                fragment.binding.consumptionVp.currentItem = index
                // The page is read back from currentItem after it is set, so this is the page now
                // shown. Its view is null if that page fragment has not yet created its view, and
                // then nothing is posted.
                val view = (fragment.items[fragment.binding.consumptionVp.currentItem] as BaseFragment).view
                val consumptionVp = fragment.binding.consumptionVp
                if (view != null) {
                    // Posting queues the work on the view's message queue, so it runs after this
                    // call returns.
                    view.post(MeasureRunnable(view, consumptionVp, 1))
                }
            }
        }

        // Exactly one label is selected for indices 0 to 3; for example, index 2 selects only
        // returnTv. Any other index deselects all four.
        fragment.binding.buyTv.isSelected = index == 0
        fragment.binding.deliveryTv.isSelected = index == 1
        fragment.binding.returnTv.isSelected = index == 2
        fragment.binding.refundTv.isSelected = index == 3

        // There is no else branch, so an index outside 0 to 3 leaves each label's bold style as it
        // was.
        when (index) {
            0 -> {
                CommonUtils.setBoldText(fragment.binding.buyTv)
                CommonUtils.clearBoldText(fragment.binding.deliveryTv)
                CommonUtils.clearBoldText(fragment.binding.returnTv)
                CommonUtils.clearBoldText(fragment.binding.refundTv)
            }
            1 -> {
                CommonUtils.clearBoldText(fragment.binding.buyTv)
                CommonUtils.setBoldText(fragment.binding.deliveryTv)
                CommonUtils.clearBoldText(fragment.binding.returnTv)
                CommonUtils.clearBoldText(fragment.binding.refundTv)
            }
            2 -> {
                CommonUtils.clearBoldText(fragment.binding.buyTv)
                CommonUtils.clearBoldText(fragment.binding.deliveryTv)
                CommonUtils.setBoldText(fragment.binding.returnTv)
                CommonUtils.clearBoldText(fragment.binding.refundTv)
            }
            3 -> {
                CommonUtils.clearBoldText(fragment.binding.buyTv)
                CommonUtils.clearBoldText(fragment.binding.deliveryTv)
                CommonUtils.clearBoldText(fragment.binding.returnTv)
                CommonUtils.setBoldText(fragment.binding.refundTv)
            }
        }
    }
}

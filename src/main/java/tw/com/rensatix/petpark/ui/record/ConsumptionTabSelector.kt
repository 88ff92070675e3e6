/*
 * Applies a tab index to the consumption record screen. It moves the view pager to that page when
 * it is not already there, then restyles the two tab labels and their underlines. The chosen tab
 * becomes green, bold and underlined, and the other becomes grey and plain with its line hidden.
 */
package tw.com.rensatix.petpark.ui.record

import tw.com.rensatix.petpark.R
import util.clearBoldText
import util.makeInvisible
import util.setBoldText
import util.setTextColorResource
import util.showView

class ConsumptionTabSelector(
    private val fragment: ConsumptionRecordFragment,
) : Function1<Int?, Unit> {

    override fun invoke(number: Int?) {
        // A null index does nothing. An index other than 0 or 1 still moves the pager, but it
        // leaves both labels unselected and their colours, weight and lines as they were.
        number?.let {
            fragment.binding.run {
                if (vp.currentItem != number) {
                    vp.currentItem = number
                }

                onlineTv.isSelected = number == 0
                fastTv.isSelected = number == 1

                when (number) {
                    0 -> {
                        onlineTv.setTextColorResource(R.color.green_6CAD1F)
                        onlineTv.setBoldText()
                        onlineLine.showView()
                        fastTv.setTextColorResource(R.color.grey_666666)
                        fastTv.clearBoldText()
                        fastLine.makeInvisible()
                    }

                    1 -> {
                        fastTv.setTextColorResource(R.color.green_6CAD1F)
                        fastTv.setBoldText()
                        fastLine.showView()
                        onlineTv.setTextColorResource(R.color.grey_666666)
                        onlineTv.clearBoldText()
                        onlineLine.makeInvisible()
                    }
                }
            }
        }
    }
}

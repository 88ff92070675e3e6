/*
 * Keeps the bought-products screen's two tabs in step with a page position. It moves the pager if
 * needed and restyles both tab labels and their underline views so that one tab looks selected. A
 * null position is ignored.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.R
import util.clearBoldText
import util.makeInvisible
import util.setBoldText
import util.setTextColorResource
import util.showView

class BuyRecordTabSelector(private val fragment: BoughtProductsRootFragment) :
    Function1<Int?, Unit> {
    override fun invoke(position: Int?) {
        position?.let {
            fragment.binding.apply {
                // The pager is set only when it is on a different page, so a call for the current
                // page causes no page change.
                if (vp.currentItem != it) vp.currentItem = it
                onlineTv.isSelected = it == 0
                fastTv.isSelected = it == 1
                // Positions other than 0 and 1 still set both isSelected flags to false, but
                // colors, bold text and underlines stay as they were.
                when (it) {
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

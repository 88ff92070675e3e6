/*
 * Applies the selected message tab type to MessageFragment's header and pager. The chosen tab gets
 * the green line, selected state and bold text, the other tab gets grey and plain text, and the
 * pager moves to that tab's page. Tab type n maps to pager index n - 1, so type 2 shows page 1. A
 * null type changes nothing.
 */
package tw.com.rensatix.petpark.ui.message

import tw.com.rensatix.petpark.R
import app.util3.CommonUtils

class TabSelectionLambda(private val fragment: MessageFragment) : (Int?) -> Unit {
    override fun invoke(tabType: Int?) {
        tabType?.let { type ->
            when (type) {

                1 -> {
                    // Tab 1 is drawn by bestSellerTv with myMessageLine, and tab 2 by
                    // sortByPriceTv with priceLine.
                    fragment.binding.myMessageLine.setBackgroundResource(R.drawable.corn_10_solid_green)
                    fragment.binding.priceLine.setBackgroundResource(R.drawable.corn_10_solid_grey_efefef)
                    fragment.binding.bestSellerTv.setSelected(true)
                    fragment.binding.sortByPriceTv.setSelected(false)
                    CommonUtils.setBoldText(fragment.binding.bestSellerTv)
                    CommonUtils.clearBoldText(fragment.binding.sortByPriceTv)
                    fragment.binding.messageVp.currentItem = 0
                }

                2 -> {
                    fragment.binding.myMessageLine.setBackgroundResource(R.drawable.corn_10_solid_grey_efefef)
                    fragment.binding.priceLine.setBackgroundResource(R.drawable.corn_10_solid_green)
                    fragment.binding.bestSellerTv.setSelected(false)
                    fragment.binding.sortByPriceTv.setSelected(true)
                    CommonUtils.clearBoldText(fragment.binding.bestSellerTv)
                    CommonUtils.setBoldText(fragment.binding.sortByPriceTv)
                    fragment.binding.messageVp.currentItem = 1
                }

                else -> {
                    // Any other value greys both lines and deselects both labels, but leaves the
                    // bold text and the pager page unchanged.
                    fragment.binding.myMessageLine.setBackgroundResource(R.drawable.corn_10_solid_grey_efefef)
                    fragment.binding.priceLine.setBackgroundResource(R.drawable.corn_10_solid_grey_efefef)
                    fragment.binding.bestSellerTv.setSelected(false)
                    fragment.binding.sortByPriceTv.setSelected(false)
                }
            }
        }
    }
}

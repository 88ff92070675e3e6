/*
 * Restyles tab custom views as TabLayout selection changes. onTabSelected makes the tab_text_tv
 * label bold in green_6CAD1F and shows view_line. onTabUnselected clears the bold, turns the label
 * grey_666666 and hides view_line, and onTabReselected does nothing. The tabIndex given at
 * construction only chooses a branch in each callback, and the selected styling is identical in
 * every branch. One listener instance receives callbacks for every tab of the TabLayout it is
 * added to.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout
import app.util3.CommonUtils
import tw.com.rensatix.petpark.R

/**
 * 封装Tab样式改变的监听
 *
 * @property tabIndex tab index
 */
class TabStyleListener(@JvmField val tabIndex: Int) : TabLayout.OnTabSelectedListener {

    /**
     * Tab被选中
     *
     * @param tab tab对象
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A tab with no custom view is skipped, so tabs built with the default view keep their
        // stock look.
        when(tabIndex){
            0 -> {
                tab?.customView?.let {
                    it.findViewById<AppCompatTextView>(R.id.tab_text_tv).run {
                        CommonUtils.setBoldText(this)
                        CommonUtils.setTextColorResource(this, R.color.green_6CAD1F)
                    }
                    it.findViewById<View>(R.id.view_line).run { CommonUtils.showView(this) }
                }
            }

            // Identical to branch 0; tabIndex 1 selects the same styling.
            1 -> {
                tab?.customView?.let {
                    it.findViewById<AppCompatTextView>(R.id.tab_text_tv).run {
                        CommonUtils.setBoldText(this)
                        CommonUtils.setTextColorResource(this, R.color.green_6CAD1F)
                    }
                    it.findViewById<View>(R.id.view_line).run { CommonUtils.showView(this) }
                }
            }
            else -> {
                tab?.customView?.let {
                    it.findViewById<AppCompatTextView>(R.id.tab_text_tv).run {
                        CommonUtils.setBoldText(this)
                        CommonUtils.setTextColorResource(this, R.color.green_6CAD1F)
                    }
                    it.findViewById<View>(R.id.view_line).run { CommonUtils.showView(this) }
                }
            }
        }
    }

    /**
     * Tab取消选中
     *
     * @param tab tab对象
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Runs for the tab that lost selection; again skipped when it has no custom view.
        when(tabIndex){
            0 -> {
                tab?.customView?.let {
                    it.findViewById<AppCompatTextView>(R.id.tab_text_tv).run {
                        CommonUtils.clearBoldText(this)
                        CommonUtils.setTextColorResource(this, R.color.grey_666666)
                    }
                    // Only tabIndex 0 uses hideView; branch 1 and the else branch call
                    // makeInvisible instead, and the branches differ only in this call.
                    it.findViewById<View>(R.id.view_line).run { CommonUtils.hideView(this) }
                }
            }
            // Differs from branch 0 only in the view_line call below.
            1 -> {
                tab?.customView?.let {
                    it.findViewById<AppCompatTextView>(R.id.tab_text_tv).run {
                        CommonUtils.clearBoldText(this)
                        CommonUtils.setTextColorResource(this, R.color.grey_666666)
                    }
                    it.findViewById<View>(R.id.view_line).run { CommonUtils.makeInvisible(this) }
                }
            }
            else -> {
                tab?.customView?.let {
                    it.findViewById<AppCompatTextView>(R.id.tab_text_tv).run {
                        CommonUtils.clearBoldText(this)
                        CommonUtils.setTextColorResource(this, R.color.grey_666666)
                    }
                    it.findViewById<View>(R.id.view_line).run { CommonUtils.makeInvisible(this) }
                }
            }
        }
    }

    /**
     * Tab重复选中
     *
     * @param tab tab对象
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // All branches call the same helper, whose body is empty, so tapping the current tab keeps
        // its style.
        when(tabIndex){
            0 -> {
                resetTabReselected(tab)
            }
            1 -> {
                resetTabReselected(tab)
            }
            else -> {
                resetTabReselected(tab)
            }
        }
    }


    private fun resetTabReselected(tab: TabLayout.Tab?) {
    }

    private fun resetTabUnselected(tab: TabLayout.Tab?) {
    }

    private fun resetTabSelected(tab: TabLayout.Tab?) {
    }
}

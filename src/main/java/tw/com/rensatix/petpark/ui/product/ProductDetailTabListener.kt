/*
 * Reacts to tab changes on the product detail page by restyling the tab's custom view and, when
 * needed, scrolling the page to the chosen section. Selecting or reselecting a tab makes its label
 * bold green and shows its underline. Unselecting makes the label plain grey and hides the
 * underline. On selection, the current scrollY is compared against the fragment's sectionHeights
 * to find which section is already showing. The fragment is then asked to scroll only if that
 * section differs from the chosen tab.
 */
package tw.com.rensatix.petpark.ui.product

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener as TabSelectionListener
import app.util3.CommonUtils
import com.google.android.material.tabs.TabLayout
import logging.AppLogger
import scroll.ScrollToPositionRunnable
import tw.com.rensatix.petpark.R
import app.util3.CommonUtils.Companion.setTextColorResource
import app.util3.CommonUtils.Companion.setNormalTypeface
import app.util3.CommonUtils.Companion.setBoldTypeface
import app.util3.CommonUtils.Companion.viewInvisible
import app.util3.CommonUtils.Companion.viewVisible

/**
 * 商品詳情頁 TabLayout 的選取監聽器，切換 Tab 樣式並捲動至對應區塊。
 */
class ProductDetailTabListener(
    private val detailFragment: ProductDetailFragment
) : TabSelectionListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // A tab without a custom view is skipped. A custom view must contain tab_text_tv and
        // view_line, or the !! calls throw.
        if ( tab == null || tab.customView == null ) return

        // 還原未選中狀態樣式
        val tabView = tab.customView!!

        tabView.findViewById<AppCompatTextView>(R.id.tab_text_tv)!!.apply {
            this.setNormalTypeface()
            this.setTextColorResource(R.color.grey_666666)
        }
        tabView.findViewById<View>(R.id.view_line)!!.apply {
            this.viewInvisible()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val logger = AppLogger.logger
        logger.d("onTabSelected, 1")
        // The style and scroll steps only run for a tab that has a custom view.
        if ( tab == null || tab.customView == null ) return

        val scrollView = detailFragment.binding.scrollView
        val toPosition = tab.position

        logger.d("onTabSelected, 2, tab.position=$toPosition")

        // #region 選中狀態樣式設定
        val tabView = tab.customView!!
        tabView.findViewById<AppCompatTextView>(R.id.tab_text_tv)!!.apply {
            this.setBoldTypeface()
            this.setTextColorResource(R.color.green_6CAD1F)
        }
        tabView.findViewById<View>(R.id.view_line)!!.apply {
            this.viewVisible()
        }
        // #endregion

        // #region 取得目標捲動位置並執行捲動
        val scrollY = scrollView.scrollY

        // initSectionHeights runs on every selection before sectionHeights is read. The checks
        // below read indices 1 to 3, and toPosition is also used as an index, so a position
        // outside the list throws.
        detailFragment.initSectionHeights()
        val sectionHeights = detailFragment.sectionHeights
        // 目前捲動位置所在區塊與目標 Tab 不同時才執行捲動
        val needScroll = when {
            // Each range is half-open. For example, with heights [0, 500, 1200, 2000] and scrollY
            // 600, the page is in section 1, so selecting tab 1 does not scroll while tab 3 does.
            scrollY in 0 until sectionHeights[1] -> toPosition != 0
            scrollY in sectionHeights[1] until sectionHeights[2] -> toPosition != 1
            scrollY in sectionHeights[2] until sectionHeights[3] -> toPosition != 2
            scrollY >= sectionHeights[3] -> toPosition != 3

            else -> true
        }

        if (!needScroll) return

        // targetY is only logged. The scroll itself is done by the posted runnable, which receives
        // the tab position.
        val targetY = sectionHeights[toPosition]

        // View.post defers the scroll to a later pass of the UI thread's message queue instead of
        // scrolling inside the tab callback.
        logger.d("scrollY=$scrollY, toPosition=$toPosition, targetY=$targetY")

        // 於 scrollView 上排程捲動至指定區塊
        scrollView.post(
            ScrollToPositionRunnable(
                toPosition,
                1,
                detailFragment
            )
        )
        // #endregion
    }

    /**
     * Reselecting keeps the tab in the selected style, with bold green text and a shown underline.
     * onTabUnselected reverts a tab to plain grey text and an invisible underline that keeps its
     * space.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // The styling matches the selected style in onTabSelected, but reselecting never scrolls.
        if ( tab == null || tab.customView == null ) return

        // 選中狀態樣式
        val tabView = tab.customView!!

        tabView.findViewById<AppCompatTextView>(R.id.tab_text_tv)!!.apply {
            this.setBoldTypeface()
            this.setTextColorResource(R.color.green_6CAD1F)
        }
        tabView.findViewById<View>(R.id.view_line)!!.apply {
            this.viewVisible()
        }
    }
}

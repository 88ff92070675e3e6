/*
 * Keeps the detail screen's tab row in step with scrolling. On each scroll event it recomputes the
 * section heights on the fragment and selects the tab whose section contains scrollY.
 * sectionHeights[1] to [3] serve as the starting offsets of sections 1 to 3.
 */
package tw.com.rensatix.petpark.ui.product

import android.view.View
import tw.com.rensatix.petpark.utils.TaggedLogger
import logging.AppLogger

class TabScrollListener(val fragment: ProductDetailFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val tabPos = fragment.binding.tab.selectedTabPosition
        val logger: TaggedLogger = AppLogger.logger
        logger.info("scrollY=$scrollY, tabPos=${tabPos}")

        fragment.initSectionHeights()
        val sectionHeights = fragment.sectionHeights

        when {
            scrollY >= 0 && scrollY < sectionHeights[1] -> {
                // Returning when the tab already matches avoids selecting it again and rewriting
                // fragment.scrollY on every scroll step.
                if (tabPos == 0) return

                // fragment.scrollY stores the target tab index here, not a pixel offset.
                fragment.scrollY = 0
                logger.info("position=$tabPos, toPos = 0")
                fragment.binding.tab.selectTab(fragment.binding.tab.getTabAt(0), true)
            }

            // For example, with heights [0, 800, 1500, 2600], a scrollY of 1200 falls in this
            // range and selects tab 1.
            scrollY >= sectionHeights[1] && scrollY < sectionHeights[2] -> {
                if (tabPos == 1) return

                fragment.scrollY = 1
                logger.info("position=$tabPos, toPos = 1")
                fragment.binding.tab.selectTab(fragment.binding.tab.getTabAt(1), true)
            }

            scrollY >= sectionHeights[2] && scrollY < sectionHeights[3] -> {
                if (tabPos == 2) return

                fragment.scrollY = 2
                logger.info("position=$tabPos, toPos = 2")
                fragment.binding.tab.selectTab(fragment.binding.tab.getTabAt(2), true)
            }

            scrollY >= sectionHeights[3] -> {
                if (tabPos == 3) return

                fragment.scrollY = 3
                logger.info("position=$tabPos, toPos = 3")
                fragment.binding.tab.selectTab(fragment.binding.tab.getTabAt(3), true)
            }
        }
    }
}

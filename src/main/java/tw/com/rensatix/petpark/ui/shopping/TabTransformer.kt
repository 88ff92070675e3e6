package tw.com.rensatix.petpark.ui.shopping

import com.google.android.material.tabs.TabLayout

/**
 * Zooms the tab of the selected page: that tab's view is drawn 10% larger and every other tab at
 * its normal size.
 */
object TabTransformer {
    private const val SELECTED_SCALE = 1.1f

    fun setZoomTransformer(tab: TabLayout, position: Int) {
        for (i in 0 until tab.tabCount) {
            val view = tab.getTabAt(i)?.view ?: continue
            val scale = if (i == position) SELECTED_SCALE else 1f
            view.scaleX = scale
            view.scaleY = scale
        }
    }
}

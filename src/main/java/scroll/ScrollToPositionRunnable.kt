package scroll

import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.ui.product.ProductDetailFragment
import tw.com.rensatix.petpark.ui.product.SearchProductFragment

/**
 * Posted work for one position; kind picks the screen: 1 scrolls the product detail to the
 * section of that tab, 3 redraws the search result row of that position.
 */
class ScrollToPositionRunnable(
    val position: Int,
    val kind: Int,
    val fragment: BaseBindingFragment<*>,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val detail = fragment as ProductDetailFragment
                detail.binding.scrollView.smoothScrollTo(0, detail.sectionHeights[position])
            }

            else -> (fragment as SearchProductFragment).productAdapter.notifyItemChanged(position)
        }
    }
}

/*
 * Keeps the product list under a carousel in step with the selected page, loading that page's
 * products and moving the list back to its start.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.viewpager2.widget.ViewPager2
import tw.com.rensatix.petpark.data.CombineProductsBean
import tw.com.rensatix.petpark.databinding.LayoutContentProductCarouselBinding
import tw.com.rensatix.petpark.ui.product.adapter.HorizontalProductListAdapter

// 類別：輪播頁面切換回呼
class CarouselPageChangeCallback(
    private val binding: LayoutContentProductCarouselBinding,
    private val productAdapter: HorizontalProductListAdapter
) : ViewPager2.OnPageChangeCallback() {

    // 方法：當頁面被選中時調用
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

         // The pager's data must hold a CombineProductsBean at every page index, or this cast
         // throws.
         val  combineProductsBean = binding.viewpager.data[position] as CombineProductsBean
        // 更新產品列表
        productAdapter.setList(combineProductsBean.products)
        // A null or empty product list skips the scroll, so nothing is scrolled when there is no
        // first row.
        combineProductsBean.products?.let {
            if (it.isNotEmpty()) {
                binding.bestCombinationRecycler.scrollToPosition(0)
            }
        }
    }
}

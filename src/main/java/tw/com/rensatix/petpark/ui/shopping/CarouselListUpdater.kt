/*
 * Runs as a Runnable, so it can be posted and run later: it reads the pager's current page at that
 * moment and loads that page's products into the horizontal list. resultData must be indexed in
 * the same order as the pager's pages.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.data.CombineProductsBean
import tw.com.rensatix.petpark.databinding.LayoutContentProductCarouselBinding
import tw.com.rensatix.petpark.ui.product.adapter.HorizontalProductListAdapter

class CarouselListUpdater(
    private val binding: LayoutContentProductCarouselBinding,
    private val productAdapter: HorizontalProductListAdapter,
    private val resultData: List<*>,
    private val kind: Int
) : Runnable
{
    override fun run()
    {
        when (kind) {
            0 -> {
                productAdapter.setList((resultData[binding.viewpager.currentItem] as CombineProductsBean).products)
            }
            else -> {
                productAdapter.setList((resultData[binding.viewpager.currentItem] as CombineProductsBean).products)
            }
        }
    }
}

/*
 * Merges queried product details into the best-combination groups, reorders each group, refreshes
 * the list and reports the shown products for analytics.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.data.CombineProductsBean
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ProductsListBean

/**
 * 更新商品資料並追蹤曝光
 */
class ProductImpressionTracker(
    private val homeFragment: HomeFragment,
    private val resultData: List<CombineProductsBean>,
    private val data: ContentData
) : (ProductsListBean?) -> Unit {
    override fun invoke(productsDetailList: ProductsListBean?) {
        val list = productsDetailList?.items
        if (!list.isNullOrEmpty()) {
            // Products are matched by SKU, and doUpdateData updates the existing product objects
            // in place.
            resultData.forEach { combineProduct ->
                combineProduct.products?.forEach { product ->
                    list.forEach {
                        if (product.sku == it.sku) {
                            product.doUpdateData(it)
                        }
                    }
                }
            }

            resultData.forEach { combineProduct ->
                val onlineProducts = combineProduct.products.filter { it.status != 0 }
                val offlineProducts = combineProduct.products.filter { it.status == 0 }
                combineProduct.products = (onlineProducts + offlineProducts).toMutableList()
            }
        }

        // The refresh and the tracking below run even when the response has no items.
        homeFragment.binding.bestCombinationRecycler.post(HomeUpdateRunnable(1, homeFragment))

        // Indexes are 1-based and counted across all groups flattened, so with groups of three the
        // first product of the second group gets index 4.
        val gaProducts = resultData.flatMap { it.products }.mapIndexed { index, product ->
            product.getGABundle().apply { putLong("index", index.toLong() + 1) }
        }.toTypedArray()

        BaseViewModel.trackViewItemList(
            data.entity_id?.toString().orEmpty(),
            data.name.orEmpty(),
            gaProducts,
            "td_home_view_item_list"
        )
    }
}

/*
 * Applies one batch of products to the list fragment and then reports the shown items for
 * analytics. It fills the adapter, sets load-more and scroll state, builds one indexed GA bundle
 * per product and sends them under a shop or fast-buy event name.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import adapters.updateLoadMoreState
import tw.com.rensatix.petpark.data.ProductBean

/**
 * 商品列表更新回调
 */
class ProductListUpdater(
    private val fragment: ProductListFragment,
    private val data: List<ProductBean>,
    private val totalCount: Int
) : () -> Unit {
    override fun invoke() {
        fragment.adapter.setList(data)
        // The flag is true only when the adapter holds exactly totalCount items: totalCount 40
        // with 40 items gives true, and with 20 items gives false. The scroll listener gets the
        // same flag.
        fragment.adapter.updateLoadMoreState(totalCount == fragment.adapter.data.size)
        fragment.setScrollListener(totalCount == fragment.adapter.data.size)
        
        val gaItemsArray = data.mapIndexed { index, it ->
            val bundle = it.getGABundle()
            // Indexes are 1-based positions counted from the end of the adapter data: with 20
            // adapter items and 20 in data, the bundles get 1 through 20.
            bundle.putLong("index", (fragment.adapter.data.size - data.size + index + 1).toLong())
            bundle
        }.toTypedArray()
        
        val eventType = if (fragment.navArgs.fromOnlineShopping) {
            "td_shop_view_item_list"
        } else {
            "td_fastBuy_view_item_list"
        }
        
        ShopBaseViewModel.trackViewItemList(
            id = fragment.navArgs.category?.id?.toString() ?: "",
            name = fragment.navArgs.category?.name ?: "",
            array = gaItemsArray,
            tdEvent = eventType
        )
    }
}

/*
 * Appends one page of products to the product list adapter. It updates the load-more state and the
 * scroll listener, then records a view-item-list tracking event for the page's items.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import adapters.updateLoadMoreState
import tw.com.rensatix.petpark.data.ProductBean

class ProductListAddDataLambda(
    private val fragment: ProductListFragment,
    private val data: List<ProductBean>,
    private val totalCount: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.getAdapter().addData(data)
        // Loading is treated as complete once the adapter holds exactly totalCount items.
        fragment.getAdapter().updateLoadMoreState(totalCount == fragment.getAdapter().data.size)
        fragment.setScrollListener(totalCount == fragment.getAdapter().data.size)

        // 追蹤商品清單事件 (index sync)
        val startIndex = fragment.getAdapter().data.size - data.size
        // Indexes are 1-based across the whole list: if the adapter held 20 items and 10 were
        // added, startIndex is 20 and the new items get 21 to 30.
        val items = data.mapIndexed { i, item ->
            item.getGABundle().apply {
                putLong("index", (startIndex + i + 1).toLong())
            }
        }.toTypedArray()
        // The event name depends on whether the list was opened from online shopping.
        val eventName = if (fragment.getNavArgs().fromOnlineShopping) "td_shop_view_item_list" else "td_fastBuy_view_item_list"
        ShopBaseViewModel.trackViewItemList(
            fragment.getNavArgs().category?.id?.toString() ?: "",
            fragment.getNavArgs().category?.name ?: "",
            items,
            tdEvent = eventName
        )
    }
}

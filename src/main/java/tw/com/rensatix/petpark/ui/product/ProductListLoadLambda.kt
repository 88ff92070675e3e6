/*
 * Receives the products of all pages and intersects them with productsList. Outside online
 * shopping, it hands the result to fragment.loadProducts, with ProductListAddDataLambda run as the
 * follow-up. In online shopping, it appends the items, updates paging and tracks them directly
 * here.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import adapters.updateLoadMoreState
import tw.com.rensatix.petpark.data.ProductsListBean

class ProductListLoadLambda(
    private val fragment: ProductListFragment,
    private val productsList: ProductsListBean?,
    private val totalCount: Int,
) : (ProductsListBean?) -> Unit {
    override fun invoke(allPageProducts: ProductsListBean?) {
        // A null list or null items count as empty, so the intersection can be empty without
        // failing.
        val finalList = ShopBaseViewModel.intersectProducts(productsList?.items ?: mutableListOf(),
            allPageProducts?.items ?: mutableListOf()
        )
        if(!fragment.getNavArgs().fromOnlineShopping) {
            fragment.loadProducts(finalList,
                ProductListAddDataLambda(fragment, finalList, totalCount)
            )
        } else {
            fragment.getAdapter().addData(finalList)
            // Paging stops when the adapter size equals totalCount.
            fragment.getAdapter().updateLoadMoreState(totalCount == fragment.getAdapter().data.size)
            fragment.setScrollListener(totalCount == fragment.getAdapter().data.size)

            // 追蹤商品清單事件 (index sync)
            val startIndex = fragment.getAdapter().data.size - finalList.size
            // startIndex is taken after addData, so a page of 5 added to 15 existing items is
            // numbered 16 to 20.
            val items = finalList.mapIndexed { i, item ->
                item.getGABundle().apply {
                    putLong("index", (startIndex + i + 1).toLong())
                }
            }.toTypedArray()
            // Within this branch fromOnlineShopping is true, so the name resolves to
            // "td_shop_view_item_list".
            val eventName = if (fragment.getNavArgs().fromOnlineShopping) "td_shop_view_item_list" else "td_fastBuy_view_item_list"
            ShopBaseViewModel.trackViewItemList(
                fragment.getNavArgs().category?.id?.toString() ?: "",
                fragment.getNavArgs().category?.name ?: "",
                items,
                tdEvent = eventName
            )
        }
    }
}

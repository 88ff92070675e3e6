/*
 * Merges a freshly loaded product page with the current one and shows the result in the list
 * fragment. Both item lists go through ShopBaseViewModel.intersectProducts. Outside online
 * shopping, the merged list goes to fragment.loadProducts together with a ProductListUpdater that
 * applies it later. For online shopping, the same adapter update and view-item-list tracking run
 * here directly. Category id and name fall back to empty strings when navArgs has no category.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import adapters.updateLoadMoreState
import tw.com.rensatix.petpark.data.ProductsListBean

/**
 * 商品列表处理函数
 */
class ProductsListHandler(
    private val fragment: ProductListFragment,
    private val beanCurrent: ProductsListBean?,
    private val totalCount: Int
) : (ProductsListBean?) -> Unit {
    override fun invoke(beanFresh: ProductsListBean?) {
        // A null bean or a null items list on either side is passed as an empty list, so the merge
        // always gets two lists.
        val insectList = ShopBaseViewModel.intersectProducts(
            beanCurrent?.items ?: arrayListOf(),
            beanFresh?.items ?: arrayListOf(),
        )
        if (!fragment.navArgs.fromOnlineShopping) {
            fragment.loadProducts(
                insectList,
                ProductListUpdater(fragment, insectList, totalCount)
            )
        } else {
            fragment.adapter.setList(insectList)
            fragment.adapter.updateLoadMoreState(totalCount == fragment.adapter.data.size)
            fragment.setScrollListener(totalCount == fragment.adapter.data.size)

            // Each bundle's index is offset by the adapter items ahead of this batch: 30 adapter
            // items and 10 merged ones give indexes 21 through 30.
            val gaItemsArray = insectList.mapIndexed { index, it ->
                val bundle = it.getGABundle()
                bundle.putLong(
                    "index",
                    (fragment.adapter.data.size - insectList.size + index + 1).toLong()
                )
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
}

/*
 * Combines an earlier product list with a newly loaded one, caches the result under the content
 * title and shows it in the home fragment's bottom list. Outside the default store, showing and
 * tracking wait for loadProductsForList through a ProductListTrackLambda.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean

class ProductListMergeLambda(private val fragment: ShoppingOnlineHomeFragment, private val productsList: ProductsListBean?, private val content: ContentSubItem) : (ProductsListBean?) -> Unit {
    override fun invoke(bean: ProductsListBean?) {
        // Null lists count as empty, so intersectProducts always receives two lists.
        val items = productsList?.items ?: arrayListOf()
        val items2 = bean?.items ?: arrayListOf()
        val list : ArrayList<ProductBean> = ShopBaseViewModel.intersectProducts(items, items2)
        // An earlier entry with the same title is overwritten.
        fragment.viewModel.itemMap[content.title] = list
        if (!fragment.isDefaultStore) {
            fragment.loadProductsForList(list,
                ProductListTrackLambda(fragment, list, content)
            )
        } else {
            fragment.bottomAdapter.setList(list)
            fragment.resetScrollListener()
            // Each index counts from the start of this list's run at the end of the adapter data,
            // 1-based; with 3 products and 3 adapter items the indexes are 1, 2 and 3.
            val gaBundles = list.mapIndexed { index, product ->
                product.getGABundle().also { bundle ->
                    bundle.putLong("index", (fragment.bottomAdapter.data.size - list.size + index + 1).toLong())
                }
            }.toTypedArray()
            // In this branch isDefaultStore holds, so the event name is td_shop_view_item_list.
            ShopBaseViewModel.trackViewItemList(fragment.contentId ?: "", "${fragment.contentName}_${content.title}", gaBundles, if (fragment.isDefaultStore) "td_shop_view_item_list" else "td_fastBuy_view_item_list")
        }
    }
}

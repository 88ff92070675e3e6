/*
 * Appends one loaded page of search results to the product adapter, stores the page number, sets
 * the load-more end state and reports the items to analytics. The items come from
 * ShopBaseViewModel.intersectProducts over the previous and next pages, and a null page counts as
 * empty.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import bindingadapters.TextBindingAdapter.setLoadMoreEnd
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean

class SearchResultsAction(
    private val fragment: SearchProductFragment,
    private val previous: ProductsListBean?,
    private val page: Int,
) : (ProductsListBean?) -> Unit {
    override fun invoke(next: ProductsListBean?) {
        val list = ShopBaseViewModel.let {
            it.intersectProducts(
                previous?.items ?: ArrayList<ProductBean>(),
                next?.items ?: ArrayList<ProductBean>()
            )
        }
        // Outside online shopping, the append is handed to saveStoreKeyWords as a callback instead
        // of being done directly.
        if (!fragment.args.fromOnlineShopping) {
            SearchProductFragment.saveStoreKeyWords(list, {
                fragment.productAdapter.addData(list)
                fragment.viewModel.page.value = page
                // A next page with fewer than 20 items, or a null one, ends loading; 12 items ends
                // it, while 20 allows another load.
                setLoadMoreEnd(fragment.productAdapter, (next?.items?.size ?: 0) < 20)
            }, fragment)
        } else {
            fragment.productAdapter.addData(list)
            fragment.viewModel.page.value = page

            setLoadMoreEnd(fragment.productAdapter, (next?.items?.size ?: 0) < 20)
        }
        // positions continue after the items already shown in the adapter
        val gaItems = list.mapIndexed { index, product ->
            product.getGABundle().also {
                // With 45 items in the adapter and 5 in this list, the indices run from 41 to 45.
                it.putLong("index", (fragment.productAdapter.data.size - list.size + index + 1).toLong())
            }
        }.toTypedArray()
        val event = if (fragment.args.fromOnlineShopping) "td_shop_view_item_list" else "td_fastBuy_view_item_list"
        val listID = if (fragment.args.fromOnlineShopping) "shop_keyword" else "fastBuy_keyword"
        val listName = if (fragment.args.fromOnlineShopping) "寵日配商品搜尋結果" else "寵速配商品搜尋結果"
        ShopBaseViewModel.trackViewItemList(listID, listName, gaItems, event)
    }

}

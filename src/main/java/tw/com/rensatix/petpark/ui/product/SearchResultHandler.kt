/*
 * Handles one page of search results. It merges the new items with the previous ones through
 * ShopBaseViewModel.intersectProducts, puts them in the adapter, and records the page number and a
 * more-data flag. It then reports the shown items for analytics. For searches outside online
 * shopping, the adapter update waits until saveStoreKeyWords runs its callback.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import adapters.TextBindingAdapter
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean

class SearchResultHandler(
    private val fragment: SearchProductFragment,
    private val previous: ProductsListBean?,
    private val page: Int
) : Function1<ProductsListBean?, Unit> {
    override fun invoke(it: ProductsListBean?) {
        // Null previous or new results are treated as empty lists.
        var out: MutableList<ProductBean> =
            ShopBaseViewModel.intersectProducts(previous?.items ?: ArrayList(), it?.items ?: ArrayList())
        if (!fragment.args.fromOnlineShopping) {
            var tempOut = out
            val tempPage = page
            SearchProductFragment.saveStoreKeyWords(out, {
                fragment.productAdapter.setList(tempOut)
                fragment.viewModel.page.value = tempPage
                val pa = fragment.productAdapter
                val size = it?.items?.size ?: 0
                // The flag is size < 20, so 12 new items passes true and 20 passes false.
                TextBindingAdapter.setHasMoreData(pa, size < 20)
            }, fragment)
        } else {
            fragment.productAdapter.setList(out)
            fragment.viewModel.page.value = page
            val pa = fragment.productAdapter
            val size = it?.items?.size ?: 0
            TextBindingAdapter.setHasMoreData(pa, size < 20)
        }
        // index numbers items counting back from the end of the adapter list. With 30 items in the
        // adapter and 10 in out, the positions run from 21 to 30.
        var index = 1
        val bundles = out.map {
            val bundle = it.getGABundle()
            bundle.putLong(
                "index",
                (fragment.productAdapter.data.size - out.size + (index++)).toLong()
            )
            bundle
        }
        // The list id, list name and event name all switch on the same online-shopping flag.
        ShopBaseViewModel.trackViewItemList(
            if (fragment.args.fromOnlineShopping) "shop_keyword" else "fastBuy_keyword",
            if (fragment.args.fromOnlineShopping) "寵日配商品搜尋結果" else "寵速配商品搜尋結果",
            bundles.toTypedArray(),
            if (fragment.args.fromOnlineShopping) "td_shop_view_item_list" else "td_fastBuy_view_item_list"
        )
    }
}

/*
 * Shows or hides the related-products section on the detail page for a received list. It fills the
 * horizontal adapter and reports the list for analytics. An empty list only hides the section.
 * Otherwise setList runs first, then an optional stock update, then tracking.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import android.view.View
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.product.adapter.HorizontalProductListAdapter

/**
 * 商品詳情頁相關商品區塊 Lambda，顯示相關商品列表與 GA。
 */
class RelatedProductsListLambda(
    private val fragment: ProductDetailFragment,
    private val relatedProductAdapter: HorizontalProductListAdapter
) : Function1<List<ProductBean>, Unit> {

    override fun invoke(relatedProductList: List<ProductBean>) {
        // An empty list skips the stock update and tracking entirely.
        if (relatedProductList.isEmpty()) {
            fragment.binding.relatedProductsRl.visibility = View.GONE
            return
        }

        fragment.binding.relatedProductsRl.visibility = View.VISIBLE
        relatedProductAdapter.setList(relatedProductList)

        // Stock is updated only when fromOnlineShopping is false, and this happens after setList.
        if (!fragment.navArgs.fromOnlineShopping) {
            fragment.updateProductStock(relatedProductList, relatedProductAdapter)
        }

        val itemList = relatedProductList.mapIndexed { index, item ->
            val bundle = item.getGABundle()
            // The index is 1-based, so the first item gets 1 and the third gets 3.
            bundle.putLong("index", index + 1L)
            bundle
        }.toTypedArray()

        // All three tracking values depend on the same fromOnlineShopping flag, so the event name,
        // list name and list id always come from the same set.
        val productGAConfig = if (fragment.navArgs.fromOnlineShopping) "td_shop_view_item_list" else "td_fastBuy_view_item_list"
        val itemListName = if (fragment.navArgs.fromOnlineShopping) "shop_relatedItem" else "fastBuy_relatedItem"
        val item_list_id = if (fragment.navArgs.fromOnlineShopping) "寵日配商品內頁 - 相關商品" else "寵速配商品內頁 - 相關商品"

        ShopBaseViewModel.trackViewItemList(itemListName, item_list_id, itemList, productGAConfig)
    }
}

/*
 * Fills the other-products section of the product detail screen and reports the shown list to
 * analytics. An empty list hides the section and sends no event.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import android.view.View
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.product.adapter.HorizontalProductListAdapter

class OtherProductsViewAction(
    private val fragment: ProductDetailFragment,
    private val otherProductAdapter: HorizontalProductListAdapter,
) : (List<ProductBean>) -> Unit {
    override fun invoke(it: List<ProductBean>) {
        if (it.isEmpty()) {
            fragment.binding.otherPeopleSawLayout.visibility = View.GONE
        } else {
            fragment.binding.otherPeopleSawLayout.visibility = View.VISIBLE

            otherProductAdapter.setList(it)
            // Stock is refreshed only when the screen was not opened from online shopping.
            if (!fragment.navArgs.fromOnlineShopping) {
                fragment.updateProductStock(it, otherProductAdapter)
            }

            // Each analytics bundle gets a 1-based index, so the first product is sent as index 1
            // and the third as 3.
            val gaItems = it.mapIndexed { index, product ->
                product.getGABundle().also { bundle ->
                    bundle.putLong("index", index.toLong() + 1)
                }
            }.toTypedArray()
            // The fromOnlineShopping flag picks the shop or fastBuy variant of the event name,
            // list id and list name together.
            val event = if (fragment.navArgs.fromOnlineShopping) "td_shop_view_item_list" else "td_fastBuy_view_item_list"
            val listID = if (fragment.navArgs.fromOnlineShopping) "shop_othersItem" else "fastBuy_othersItem"
            val listName = if (fragment.navArgs.fromOnlineShopping) "寵日配商品內頁 - 其他人也看了" else "寵速配商品內頁 - 其他人也看了"
            ShopBaseViewModel.trackViewItemList(listID, listName, gaItems, event)
        }
    }
}

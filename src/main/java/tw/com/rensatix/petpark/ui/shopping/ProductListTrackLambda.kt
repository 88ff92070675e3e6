/*
 * Shows a product list in the home fragment's bottom adapter, resets the scroll listener and
 * reports the shown items for tracking, with a 1-based index per item.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.ProductBean

class ProductListTrackLambda(private val fragment: ShoppingOnlineHomeFragment, private val data: List<ProductBean>, private val content: ContentSubItem) : () -> Unit {
    override fun invoke() {
        fragment.bottomAdapter.setList(data)
        fragment.resetScrollListener()
        // With 4 products and an adapter holding 10 items, the indexes are 7, 8, 9 and 10.
        val gaBundles = data.mapIndexed { index, product ->
            product.getGABundle().also { bundle ->
                bundle.putLong("index", (fragment.bottomAdapter.data.size - data.size + index + 1).toLong())
            }
        }.toTypedArray()
        ShopBaseViewModel.trackViewItemList(fragment.contentId ?: "", "${fragment.contentName}_${content.title}", gaBundles, if (fragment.isDefaultStore) "td_shop_view_item_list" else "td_fastBuy_view_item_list")
    }
}

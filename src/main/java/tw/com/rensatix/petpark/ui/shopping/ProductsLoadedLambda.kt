/*
 * Handles a further batch of products for one content block on the shopping home screen. The new
 * items are combined with the block's existing data through ShopBaseViewModel.intersectProducts.
 * For a non-default store the result goes to the fragment's per-list loader. Otherwise it is
 * appended to the bottom adapter and reported as an item-list view event.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import android.os.Bundle
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean

class ProductsLoadedLambda(private val fragment: ShoppingOnlineHomeFragment, private val data: ProductsListBean?, private val content: ContentSubItem) :
    ( ProductsListBean?) -> Unit {
    override fun invoke( bean: ProductsListBean?) {
        val uniqueList = ShopBaseViewModel.intersectProducts(data?.items ?: arrayListOf(), bean?.items ?: arrayListOf())
        if (!fragment.isDefaultStore) {
            fragment.loadProductsForList(list = uniqueList, block = ProductListTrackLambda(fragment, uniqueList, content))
            return
        }
        fragment.bottomAdapter.addData(uniqueList)
        fragment.resetScrollListener()
        // Position of the first new item. For example, 20 items after adding 5 gives 15, so the
        // new items are tracked as positions 16 to 20, counting from one.
        val startingIndex = fragment.bottomAdapter.data.size - uniqueList.size

        val array: Array<Bundle> = uniqueList.mapIndexed { index, it ->
            (it as ProductBean).getGABundle().apply {
                putLong("index", (startingIndex + index + 1).toLong())
            }
        }.toTypedArray()
        ShopBaseViewModel.trackViewItemList(fragment.contentId ?: "", fragment.contentName + "_" + this@ProductsLoadedLambda.content.title,
            array,
            if (fragment.isDefaultStore) {
                "td_shop_view_item_list"
            } else {
                "td_fastBuy_view_item_list"
            }
        )
    }
}

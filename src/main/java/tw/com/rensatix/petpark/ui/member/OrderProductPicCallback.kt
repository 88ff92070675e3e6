/*
 * Fills in missing order pictures from a product list response. Each order with a null or empty
 * mainPic takes the productPic of a returned item whose sku equals the sku of the order's first
 * line item. The adapter is refreshed only when the response holds at least one item.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.ProductsListBean

class OrderProductPicCallback(
    private val fragment: MyOrderListFragment
) : Function1<ProductsListBean?, Unit> {

    override fun invoke(response: ProductsListBean?) {
        if (response != null) {
            val items = response.items
            if (!items.isNullOrEmpty()) {
                for (item in items) {
                    for (order in fragment.adapter.data) {
                        val orderSku = order.items?.firstOrNull()?.sku
                        val currentPic = order.mainPic
                        // Once an item sets a non-empty picture, later items with the same sku
                        // leave that order alone.
                        if (currentPic.isNullOrEmpty() && orderSku == item.sku) {
                            order.mainPic = item.productPic
                        }
                    }
                }
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}

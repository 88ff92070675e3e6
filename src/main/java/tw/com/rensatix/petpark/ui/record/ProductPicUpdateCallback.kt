/*
 * Sets the main picture of each listed order that has none and whose first line item's SKU matches
 * a loaded product. The whole list is redrawn once afterwards. A null result or an empty product
 * list does nothing.
 */
package tw.com.rensatix.petpark.ui.record

import tw.com.rensatix.petpark.data.ProductsListBean

/** Fills in the main picture of listed orders from the loaded products, matched by SKU. */
internal class ProductPicUpdateCallback(
    private val fragment: OnlineOrderRecordFragment,
) : (ProductsListBean?) -> Unit {
    override fun invoke(bean: ProductsListBean?) {
        val outer = fragment
        bean?.let {
            if (!it.items.isNullOrEmpty()) {
                for (item in it.items!!) {
                    for (orderItem in outer.orderAdapter.data) {
                        // Only an order that still has no picture is filled. If two products share
                        // a SKU, the earlier one in the list sets the picture.
                        if (orderItem.mainPic.isNullOrEmpty() &&
                            !orderItem.items.isNullOrEmpty() &&
                            orderItem.items?.get(0)?.sku == item.sku
                        ) {
                            orderItem.mainPic = item.productPic
                        }
                    }
                }
                // One full refresh follows all matches, even when no order was changed.
                outer.orderAdapter.notifyDataSetChanged()
            }
        }
    }
}

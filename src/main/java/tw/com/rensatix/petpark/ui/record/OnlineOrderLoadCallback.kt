/*
 * Shows a page of online orders after it loads. Page 1 replaces the list, or shows the empty
 * layout if there are no orders, and later pages are appended. It then collects the SKUs of orders
 * that have no main picture and asks the view model for those products. ProductPicUpdateCallback
 * fills in the pictures when they arrive, and ShowErrorLambda shows any failure. Nothing happens
 * if the result is null or the adapter is null.
 */
package tw.com.rensatix.petpark.ui.record

import adapters.updateLoadMoreState
import android.view.View
import tw.com.rensatix.petpark.data.OrderListBean
import tw.com.rensatix.petpark.data.ProductsListBean

/** Shows a loaded page of online orders and requests pictures for orders without one. */
internal class OnlineOrderLoadCallback(
    private val fragment: OnlineOrderRecordFragment,
    private val page: Int,
) : (OrderListBean?) -> Unit {
    override fun invoke(bean: OrderListBean?) {
        val outer = fragment
        bean?.let {
            if (outer.orderAdapter != null) {
                // Page 1 is a fresh load, so it replaces the adapter's list rather than appending
                // to it.
                if (page == 1) {
                    if (!it.items.isNullOrEmpty()) {
                        outer.binding.orderRecycler.visibility = View.VISIBLE
                        outer.binding.emptyLayout.visibility = View.GONE
                        outer.orderAdapter.setList(it.items)
                        outer.orderAdapter.notifyDataSetChanged()
                    } else {
                        outer.binding.orderRecycler.visibility = View.GONE
                        outer.binding.emptyLayout.visibility = View.VISIBLE
                    }
                } else {
                    // A null item list appends nothing, but the load-more state below is still
                    // updated.
                    outer.orderAdapter.addData(it.items ?: ArrayList())
                }

                if (!it.items.isNullOrEmpty()) {
                    val builder = StringBuilder()
                    // The map is keyed by SKU, so repeated SKUs are requested once, and
                    // LinkedHashMap keeps first-seen order. For example, orders with SKUs A, B, A
                    // give the query "A,B".
                    val skuPicList: MutableMap<String, String> = LinkedHashMap()
                    it.items?.forEach { orderItem ->
                        if (!orderItem.items.isNullOrEmpty() &&
                            (orderItem.mainPic.isNullOrEmpty())
                        ) {
                            // Only the first line item's SKU is used. A missing SKU becomes an
                            // empty-string key, which still adds an entry to the query.
                            val s = orderItem.items?.get(0)?.sku ?: ""
                            skuPicList[s] = s
                        }
                    }
                    for ((_, value) in skuPicList) {
                        builder.append(value).append(",")
                    }
                    // If every order already has a picture, no product request is made.
                    if (builder.isNotEmpty()) {
                        // Drops the trailing comma, so "A,B," becomes "A,B".
                        val queryStr = builder.substring(0, builder.length - 1)
                        outer.onlineOrderViewModel.queryProductsBySkus(
                            "default",
                            queryStr,
                            { ProductPicUpdateCallback(outer).invoke(it as ProductsListBean?) },
                            ShowErrorLambda(outer),
                            false,
                        )
                    }
                }
                // A short page (under 10) is the last one.
                outer.orderAdapter
                    .updateLoadMoreState((it.items?.size ?: 0) < 10)
            }
        }
    }
}

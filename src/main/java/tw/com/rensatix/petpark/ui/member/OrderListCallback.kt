/*
 * Applies one page of the order list to the fragment. Page 1 replaces the list, and later pages
 * append to it. After that, it requests product pictures for orders that lack a main picture.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import extensions.setEnableLoadMore
import tw.com.rensatix.petpark.ui.member.viewmodel.loadProductPics
import tw.com.rensatix.petpark.data.OrderListBean

internal class OrderListCallback(
    private val fragment: MyOrderListFragment,
    private val page: Int
) : (OrderListBean?) -> Unit {
    override operator fun invoke(orderListBean: OrderListBean?) {
        // Nothing is applied when the response or the fragment's adapter is null.
        if (orderListBean == null || fragment.adapter == null) return
        // Only the first page stops the refresh spinner and chooses between the list and the empty
        // layout. An empty first page hides the list.
        if (page == 1) {
            fragment.binding.swipe.isRefreshing = false
            if (orderListBean.items.isNullOrEmpty()) {
                fragment.binding.swipe.visibility = View.GONE
                fragment.binding.emptyLayout.visibility = View.VISIBLE
            } else {
                fragment.binding.swipe.visibility = View.VISIBLE
                fragment.binding.emptyLayout.visibility = View.GONE
                fragment.adapter.setList(orderListBean.items)
                fragment.adapter.notifyDataSetChanged()
            }
        } else {
            // A null item list appends nothing, because an empty list is passed instead.
            fragment.adapter.addData(orderListBean.items ?: ArrayList())
        }
        if (!orderListBean.items.isNullOrEmpty()) {
            val subSkuBuilder = StringBuilder()
            // Keying the map by SKU drops duplicates but keeps first-seen order. For example,
            // first SKUs A, B, A become the entries A and B.
            val subSkuTreeMap = LinkedHashMap<String, String>()
            orderListBean.items?.forEach { orderItemBean ->
                if (!orderItemBean.items.isNullOrEmpty() && orderItemBean.mainPic.isNullOrEmpty()) {
                    val subSku = orderItemBean.items?.get(index = 0)?.sku ?: ""
                    subSkuTreeMap[subSku] = subSku
                }
            }

            subSkuTreeMap.forEach { entry ->
                subSkuBuilder.append(entry.value).append(",")
            }

            // When no order needed a picture, the builder is empty and no request is made.
            if (subSkuBuilder.isNotEmpty()) {
                fragment.orderViewModel.loadProductPics(
                    pvUid = "default",
                    subSkuList = subSkuBuilder.substring(0, subSkuBuilder.length - 1),
                    callbackMessage = OrderProductPicCallback(fragment),
                    orderClickArgsCallback = MyOrderListClickHandler(fragment = fragment),
                    false
                )
            }
        }

        fragment.adapter.setEnableLoadMore((orderListBean.items?.size ?: 0) < 10)
    }
}

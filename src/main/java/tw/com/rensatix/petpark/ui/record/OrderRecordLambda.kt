/*
 * Parses a store order query result from JSON into StoreOrderListItem objects and pushes them into
 * the fragment's adapter. On page 1 the list is replaced and the recycler or empty layout is shown
 * to match; later pages only append. The load-more state is then set from whether this page came
 * back short of pageSize.
 */
package tw.com.rensatix.petpark.ui.record

import android.view.View
import adapters.updateLoadMoreState
import tw.com.rensatix.petpark.data.StoreOrderListItem
import com.google.gson.GsonBuilder
import app.graphql2.CallData

/** 自有商店訂單查詢callbak */
class OrderRecordLambda(
    private val fragment:StoreOrderRecordFragment
): (CallData) -> Unit {
    override fun invoke(callData: CallData) {
        // The result is a JSON array of in-store orders.
        val orders = GsonBuilder().create().fromJson(callData.call, Array<StoreOrderListItem>::class.java).toList()

        // 根據頁數判斷是【新搜尋】還是【載入更多】
        if (fragment.orderViewModel.page.value == 1) {
            // Only a first page can show the empty layout; an empty later page leaves the current
            // list visible.
            if (orders.isNotEmpty()) {
                // 有資料
                fragment.binding.run {
                    orderRecycler.visibility = View.VISIBLE
                    emptyLayout.visibility = View.GONE
                    fragment.storeAdapter.run {
                        setList(orders)
                        notifyDataSetChanged()
                    }
                }
            } else {
                // 沒資料
                fragment.binding.run {
                    orderRecycler.visibility = View.GONE
                    emptyLayout.visibility = View.VISIBLE
                }
            }
        } else {
            // An empty later page appends nothing; with pageSize 10, a page of 4 orders marks
            // loading as finished.
            fragment.storeAdapter.addData(orders)
        }
        // 判斷是否還有下一頁
        fragment.storeAdapter.updateLoadMoreState(orders.size < fragment.orderViewModel.pageSize)
    }
}

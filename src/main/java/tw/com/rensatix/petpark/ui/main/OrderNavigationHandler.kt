/*
 * Opens the detail page of the first order in the list, or the order list with an empty
 * orderStatus when there is no order. The wait dialog is dismissed in both cases.
 */
package tw.com.rensatix.petpark.ui.main

import android.os.Bundle
import com.kongzue.dialogx.dialogs.WaitDialog
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.OrderListBean

/**
 * 有訂單時導向第一筆訂單的明細頁，沒有訂單時導向訂單列表，
 * 最後關閉等待對話框。
 */
class OrderNavigationHandler(
    private val activity: MainActivity
) : (Any?) -> Unit {

    override fun invoke(order: Any?) {
        val latestOrder = (order as OrderListBean?)?.items
        if (order == null || latestOrder.isNullOrEmpty()) {
            val bundle = Bundle().apply {
                putString("orderStatus", "")
            }
            activity.navController.navigate(R.id.myOrderListFragment, bundle)
        } else {
            // Example: storeId 1 gives "default", and any other value gives "fastbuy_storeview".
            val store = if (latestOrder[0].storeId == 1) "default" else "fastbuy_storeview"
            val incrementId = latestOrder[0].incrementId
            // A missing entityId becomes 0 because putInt needs a non-null Int.
            val entityId = latestOrder[0].entityId ?: 0
            val bundle = Bundle().apply {
                putString("increment_id", incrementId)
                putString("store_code", store)
                putInt("entity_id", entityId)
                putBoolean("canBuyAgain", true)
                putBoolean("isShowBottomMenu", false)
            }
            activity.navController.navigate(R.id.orderDetailFragment, bundle)
        }
        // This runs after either navigation, so the dialog closes whether or not an order was
        // found.
        WaitDialog.dismiss()
    }
}

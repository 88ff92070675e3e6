/*
 * Handles clicks on the order detail screen, with the work chosen by the actionId fixed when the
 * listener is built. Every branch first runs the clicked view through ClickGuard.accept and does
 * nothing unless it returns true. Branch 0 asks for the order's returnable quantities through the
 * view model and matches them to the order's items, then shows a return picker or an error. Other
 * branches open external tracking pages, gate dialogs or repay navigation on orderStatus,
 * re-render or reload, or set curDataList. All of them read shared state from fragment.viewModel
 * and fragment.args.
 */
package tw.com.rensatix.petpark.ui.record

import android.util.Log
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import androidx.core.content.ContextCompat
import db.ClickGuard
import app.layoutnames.RepayAction
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CanReturnItem
import tw.com.rensatix.petpark.data.ItemXX
import tw.com.rensatix.petpark.ui.home.HomeDialogBinder
import tw.com.rensatix.petpark.ui.record.viewmodel.CanReturnListLambda
import tw.com.rensatix.petpark.ui.record.viewmodel.ErrorNotifyLambda
import tw.com.rensatix.petpark.ui.record.viewmodel.DeleteEntityLambda
import tw.com.rensatix.petpark.view.ChooseReturnProductDialog
import util.openUrl

/**
 * Any actionId outside 0 to 11 falls to the final else branch, which sets curDataList to 3.
 */
class OrderDetailClickListener(val fragment: OrderDetailFragment, val actionId: Int): View.OnClickListener{
    override fun onClick(it: View) {
        when(actionId) {
            0 -> {
                if(ClickGuard.accept(it)){
                    // Built fresh on each click and filled only later, inside the asynchronous
                    // result callback that captures it.
                    val canApplyDataList = ArrayList<ItemXX>()
                    val originalList =
                        fragment.viewModel.order.value?.items
                    fragment.viewModel.run {
                        // A missing order or entityId still sends a request, with orderId 0.
                        val orderId = order.value?.entityId ?: 0
                        // GET {store_code}/V1/returnable-qty/mine/{orderId}
                        val returnableQty = CanReturnListLambda { returnlist: List<CanReturnItem>? ->
                                returnlist?.let { list ->
                                    list.forEach { it2 ->
                                        originalList?.forEach {
                                            Log.d("CanReturnItemData", "${it.itemId}---${it2.order_item_id}")
                                            // An item is kept only when its itemId equals an
                                            // entry's order_item_id and that entry's
                                            // returnable_qty is above zero; a null quantity counts
                                            // as 0, so it is skipped. For example, item 5 paired
                                            // with entry 5 of quantity 2 is kept with
                                            // canApplyReturnCount 2. Two entries with the same
                                            // order_item_id add the item twice.
                                            if(it.itemId == it2.order_item_id && (it2.returnable_qty ?: 0) > 0){
                                                it.run {
                                                    this.canApplyReturnCount = it2.returnable_qty ?: 1
                                                    // The item object taken from the view model's order
                                                    // list is changed in place and then added, so the
                                                    // dialog and the order share the same instances.
                                                    canApplyDataList.add(this)
                                                }
                                            }
                                        }
                                    }

                                }
                                // 有可以退貨商品資料
                                if(canApplyDataList.isNotEmpty()){
                                    val dialog = ChooseReturnProductDialog()
                                    // The picker cannot be dismissed by back or outside taps, and
                                    // its result goes to the fragment through listener.
                                    dialog.setCancelable(false)
                                    dialog.listener = fragment
                                    if(canApplyDataList.isNotEmpty()){
                                        dialog.adapter.setList(canApplyDataList)
                                        dialog.adapter.notifyDataSetChanged()
                                    }
                                    dialog.show(fragment.childFragmentManager, "returnDialog")
                                }
                                else{ // 沒有可退貨商品資料
                                    // Also reached when the returnable list is null or when no
                                    // order item matches it.
                                    fragment.showErrorDialog(null, "此筆訂單已無可退貨數量！")
                                }

                            }
                        // The first lambda runs the request, the second passes its result to the
                        // matching callback after an unchecked cast, and the third shows any error
                        // message in a dialog.
                        launchRequest(
                            { DeleteEntityLambda(apiService, this@run, orderId).invoke() },
                            { returnableQty.invoke(it as List<CanReturnItem>?) },
                            ErrorNotifyLambda { err: String ->
                                fragment.showErrorDialog(null, err)
                            })
                    }
                }
            }
            1 -> {
                if(ClickGuard.accept(it)){
                    // Actions 1 and 2 open the same page.
                    openUrl(fragment.requireActivity(), "https://www.gopchome.com.tw/delivery/historyList/")
                }
            }
            2 -> {
                if(ClickGuard.accept(it)){
                    openUrl(fragment.requireActivity(), "https://www.gopchome.com.tw/delivery/historyList/")
                }
            }
            3 -> {
                if(ClickGuard.accept(it)){
                    openUrl(fragment.requireActivity(), "https://www.hct.com.tw/Search/SearchGoods_n.aspx")
                }
            }
            4 -> {
                if(ClickGuard.accept(it)){
                    openUrl(fragment.requireActivity(), "https://eservice.7-11.com.tw/e-tracking/search.aspx")
                }
            }
            5 ->{
                if(ClickGuard.accept(it)){
                    // A null status becomes an empty string, which matches no case and returns
                    // without showing anything.
                    val hasShippingAssignments = fragment.viewModel.orderStatus.value ?: ""
                    when(hasShippingAssignments){
                        "payment_review", "pending", "pending_payment", "processing" -> {
                        }else -> {return}
                    }
                    // Reached only for the four statuses listed above; the dialog can't be
                    // cancelled and sits centred over a mask colour from resources.
                    CustomDialog.show(HomeDialogBinder(fragment))
                        .setCancelable(false)
                        .setAlign(CustomDialog.ALIGN.CENTER)
                        .setMaskColor(ContextCompat.getColor(fragment.requireContext(), R.color.mask))
                }
            }
            6 -> {
                if(ClickGuard.accept(it)){
                    val hasShippingAssignments = fragment.viewModel.orderStatus.value ?: ""
                    when(hasShippingAssignments){
                        "pending", "pending_payment" -> {
                            // Both stay empty when the payment info has no matching key; if a key
                            // repeats, the last value wins.
                            var paymentCode = ""
                            var publicHash = ""
                            // Because let is called without a safe call, the block still runs when
                            // extensionAttributes is null and yields an empty storeName; otherwise
                            // storeName is the first shipping assignment's method.
                            val storeName =  fragment.viewModel.order.value?.extensionAttributes.let {
                                it?.paymentAdditionalInfo?.forEach { info ->
                                    if(info.key == "payment_code"){
                                        paymentCode  = info.value ?: ""
                                    }
                                    if(info.key == "public_hash"){
                                        publicHash  = info.value ?: ""
                                    }
                                }
                                it?.shippingAssignments?.firstOrNull()?.shipping?.method ?: ""
                            }

                            val pageSource = fragment.args.incrementId
                            val storeCode = fragment.args.storeCode
                            // Sent as text, so a missing order gives "0".
                            val querySN = (fragment.viewModel.order.value?.entityId ?: 0).toString()
                            NavigationHelper.findNavController(fragment).navigate(
                                RepayAction(
                                    paymentCode,
                                    publicHash,
                                    pageSource,
                                    storeCode,
                                    querySN,
                                    storeName)
                            )
                        }
                        "payment_review", "processing" -> {
                            // These statuses re-render the items instead of navigating to
                            // repayment; any other status returns.
                            OrderDetailFragment.renderItems(fragment)
                        }else -> {return}
                    }

                }
            }
            7 -> {
                if(ClickGuard.accept(it)) {
                    OrderDetailFragment.renderItems(fragment)
                }
            }
            8 -> {
                if(ClickGuard.accept(it)) {
                    fragment.loadOrders(true)
                }
            }
            9 -> {
                if(ClickGuard.accept(it)) {
                    // Actions 9, 10 and 11 select curDataList 0, 1 and 2.
                    fragment.viewModel.curDataList.value = 0
                }
            }
            10 -> {
                if(ClickGuard.accept(it)) {
                    fragment.viewModel.curDataList.value = 1
                }
            }
            11 -> {
                if(ClickGuard.accept(it)) {
                    fragment.viewModel.curDataList.value = 2
                }
            }else -> {
                if(ClickGuard.accept(it)) {
                    fragment.viewModel.curDataList.value = 3
                }
            }
        }
    }
}

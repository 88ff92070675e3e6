/*
 * Handles the order list that arrives after check-out. It always re-enables the next-step button
 * and closes the wait dialog. When at least one order came back, it records a purchase event for
 * the first order and opens the payment-completed screen with that order's id and shipping method.
 */
package tw.com.rensatix.petpark.ui.payment

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.databinding.FragmentCheckOutBinding

/**
 * Callback 類：處理訂單列表取得後的導航與 tracking。
 *
 * 若目前仍停留在結帳頁，則導航至付款完成頁。
 */
class CheckOutOrderListCallback(private val storeCode: String, private val fragment: CheckOutFragment) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        val result = it as List<OrderBean>?
        fragment.binding.nextStepTv.isEnabled = true
        fragment.dismissWaitDialog()
        if (!result.isNullOrEmpty()) {
            val orderId = result.firstOrNull()?.incrementId ?: ""
            CheckOutFragment.trackPurchaseEvent(fragment, orderId, fragment.args.cartDetail.items ?: arrayListOf(), fragment.args.fromOnline)
            val navController = NavigationHelper.findNavController(fragment)
            // Navigates only while the check-out screen is still the current destination, so a
            // result that arrives after the user has left does not navigate from another screen.
            if (navController.currentDestination?.id == R.id.checkOutFragment) {
                    NavigationHelper.findNavController(fragment)
                        .navigate(ActionCheckOutFragmentToPaymentCompletedFragment(orderId, storeCode, fragment.payOrderId.value ?: "0",result.firstOrNull()?.extensionAttributes?.shippingAssignments?.firstOrNull()?.shipping?.method ?:""))
                }
            }
        }
    }

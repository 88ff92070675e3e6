/*
 * Handles the result of reserving an order at checkout. It stores the reserved id on the fragment,
 * starts the follow-up order load for the chosen payment method and logs a purchase to Firebase
 * Analytics. A null or empty id instead re-enables the next-step button and dismisses the wait
 * dialog, so the user can try again.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.app.BaseApp
import tw.com.rensatix.petpark.data.TapCreditCardBean

class CheckOutPurchaseLambda(
    private val storeCode: String,
    private val owner: CheckOutFragment
) : Function1<Any?, Unit> {
    override fun invoke(reservedId: Any?) {
        val reservedId = reservedId as String?
        owner.payOrderId.value = reservedId ?: "0"

        if (!reservedId.isNullOrEmpty()) {
            // Only a card whose paymentMethod is "checkmo" goes through loadOrders2. A null card
            // or any other method goes through loadOrderDetail.
            val id = (owner.viewModel.creditCard.value as TapCreditCardBean?)?.paymentMethod == "checkmo"
            if (id) {
                val viewModel2 = owner.viewModel
                val args = storeCode
                // Reads back the id stored above and parses it to Int, using 0 when the value is
                // null.
                val payOrderId = (owner.payOrderId.value as String?)?.toInt() ?: 0
                val orderCallback = CheckOutOrderListCallback(storeCode, owner)
                val errorHandler = CheckOutEnabledCallback(owner)
                viewModel2.loadOrders2(payOrderId, args, orderCallback, errorHandler)
            } else {
                val resultHandler = CheckOutResultHandler(reservedId, owner)
                owner.viewModel.loadOrderDetail(storeCode, reservedId, { resultHandler(it as String?) }, CheckOutErrorHandler(owner))
            }

            val ARGS = owner.args
            val cartInfo = ARGS.cartDetail
            val isShopPurchase = ARGS.fromOnline
            val couponInfo = ARGS.couponData
            val items = cartInfo.items ?: emptyList()
            // mapNotNull drops items whose product gives no bundle. Each kept bundle gets a
            // quantity, and a null qty is recorded as 0.
            val bundles = items.mapNotNull { item ->
                val bundle = item.prod?.getGABundle()
                bundle?.putLong("quantity", item.qty?.toLong() ?: 0L)
                bundle
            }.toTypedArray()

            val params = bundleOf(
                "transaction_id" to reservedId,
                "currency" to "TWD",
            )
            // A null grand_total or shipping_amount is reported as 0.0.
            params.putDouble("value", cartInfo.grand_total?.toDouble() ?: 0.0)
            params.putDouble("shipping", cartInfo.shipping_amount?.toDouble() ?: 0.0)
            params.putString("coupon", if (couponInfo != null) couponInfo.couponDisplayName else "")
            params.putParcelableArray("items", bundles)

            FirebaseAnalytics.getInstance(BaseApp.instance).logEvent(FirebaseAnalytics.Event.PURCHASE, params)
            // The second event is chosen by fromOnline, is logged after PURCHASE and carries no
            // parameters.
            if (isShopPurchase) {
                FirebaseAnalytics.getInstance(BaseApp.instance).logEvent("td_shop_purchase", null)
            } else {
                FirebaseAnalytics.getInstance(BaseApp.instance).logEvent("td_fastBuy_purchase", null)
            }
        } else {
            owner.binding.nextStepTv.isEnabled = true
            owner.dismissWaitDialog()
        }
    }
}

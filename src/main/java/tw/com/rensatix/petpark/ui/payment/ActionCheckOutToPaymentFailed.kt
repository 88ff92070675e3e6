/*
 * Describes the navigation action from checkout to the payment-failed screen: the navigation
 * library uses actionId to pick the destination and copies arguments into that screen's Bundle.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

data class ActionCheckOutToPaymentFailed(
    val orderNumber: String?,
    val storeCode: String,
    val publicHash: String,
    val entityId: Int,
    val paymentCode: String,
    val shippingMethod: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_checkOutFragment_to_paymentFailedFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // putString accepts null, so a null orderNumber is still stored under its key; each
            // key must match the name the destination reads.
            putString("orderNumber", orderNumber)
            putString("storeCode", storeCode)
            putString("publicHash", publicHash)
            putInt("entityId", entityId)
            putString("paymentCode", paymentCode)
            putString("shippingMethod", shippingMethod)
        }

    override fun toString(): String =
        "ActionCheckOutFragmentToPaymentFailedFragment(orderNumber=$orderNumber, storeCode=$storeCode, " +
            "publicHash=$publicHash, entityId=$entityId, paymentCode=$paymentCode, shippingMethod=$shippingMethod)"
}

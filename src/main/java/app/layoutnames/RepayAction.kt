/*
 * Navigation action to the repay destination that passes six payment and order strings as Bundle
 * entries keyed by their property names. The Bundle is rebuilt each time arguments is read.
 */
package app.layoutnames

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

data class RepayAction(
    val paymentCode: String,
    val publicHash: String,
    val orderNumber: String?,
    val storeCode: String,
    val entityId: String,
    val shippingMethod: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_repayFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("paymentCode", this.paymentCode)
            result.putString("publicHash", this.publicHash)
            // orderNumber is the only nullable value here, and a null is stored under its key
            // rather than leaving the key out.
            result.putString("orderNumber", this.orderNumber)
            result.putString("storeCode", this.storeCode)
            result.putString("entityId", this.entityId)
            result.putString("shippingMethod", this.shippingMethod)
            return result
        }

    override fun toString(): String =
        "ActionGlobalRepayFragment(paymentCode=$paymentCode, publicHash=$publicHash, orderNumber=$orderNumber, storeCode=$storeCode, entityId=$entityId, shippingMethod=$shippingMethod)"
}

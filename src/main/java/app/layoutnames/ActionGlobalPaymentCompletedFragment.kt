/*
 * Carries the arguments for the global payment-completed navigation action as a NavDirections
 * value. All four values are non-null strings, and each goes into the Bundle under a key that
 * matches its property name. equals, hashCode and toString cover the same four fields, so
 * directions with equal fields are interchangeable in comparisons and hash-based collections.
 */
package app.layoutnames

import android.os.Bundle
import tw.com.rensatix.petpark.R

class ActionGlobalPaymentCompletedFragment(
    val orderNumber :String,
    val storeCode : String,
    val entityId : String,
    val shippingMethod : String
)  : androidx.navigation.NavDirections {

    override val actionId: Int
        get() = R.id.action_global_paymentCompletedFragment

    override val arguments: Bundle
        get() {
        val result = Bundle()
        result.putString("orderNumber", this.orderNumber)
        result.putString("storeCode", this.storeCode)
        // entityId is sent as a string here, so the destination has to read it with getString
        // rather than getInt.
        result.putString("entityId", this.entityId)
        result.putString("shippingMethod", this.shippingMethod)
        return result
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalPaymentCompletedFragment) return false

        if (orderNumber != other.orderNumber) return false
        if (storeCode != other.storeCode) return false
        if (entityId != other.entityId) return false
        if (shippingMethod != other.shippingMethod) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderNumber.hashCode()
        result = 31 * result + storeCode.hashCode()
        result = 31 * result + entityId.hashCode()
        result = 31 * result + shippingMethod.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionGlobalPaymentCompletedFragment(orderNumber=$orderNumber, storeCode=$storeCode, entityId=$entityId, shippingMethod=$shippingMethod)"
    }

}

/*
 * Carries the arguments for the global payment-failed navigation action. Six values, one of them
 * nullable, are placed into a fresh Bundle each time arguments is read, under keys named like the
 * properties. equals and hashCode cover all six fields in the same order, so they stay consistent
 * with each other.
 */
package app.layoutnames

import android.os.Bundle
import tw.com.rensatix.petpark.R

class ActionGlobalPaymentFailedFragment(
    val orderNumber: String?,
    val storeCode : String,
    val publicHash :String,
    val entityId :Int,
    val paymentCode :String,
    val shippingMethod :String
)  : androidx.navigation.NavDirections {

    override val actionId: Int
        get() = R.id.action_global_paymentFailedFragment

    override val arguments: Bundle
        get() {
        val result = Bundle()
        // A null orderNumber is stored as a null string, and the key is still present in the
        // Bundle.
        result.putString("orderNumber", this.orderNumber)
        result.putString("storeCode", this.storeCode)
        result.putString("publicHash", this.publicHash)
        // entityId is an Int here, unlike the string entityId in the payment-completed directions,
        // so it must be read back as an integer.
        result.putInt("entityId", this.entityId)
        result.putString("paymentCode", this.paymentCode)
        result.putString("shippingMethod", this.shippingMethod)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalPaymentFailedFragment) return false

        if (orderNumber != other.orderNumber) return false
        if (storeCode != other.storeCode) return false
        if (publicHash != other.publicHash) return false
        if (entityId != other.entityId) return false
        if (paymentCode != other.paymentCode) return false
        if (shippingMethod != other.shippingMethod) return false

        return true
    }

    override fun hashCode(): Int {
        // A null orderNumber contributes 0, so hashing does not fail on the optional field.
        var result = orderNumber?.hashCode() ?: 0
        result = 31 * result + storeCode.hashCode()
        result = 31 * result + publicHash.hashCode()
        result = 31 * result + entityId.hashCode()
        result = 31 * result + paymentCode.hashCode()
        result = 31 * result + shippingMethod.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionGlobalPaymentFailedFragment(orderNumber=$orderNumber, storeCode=$storeCode, publicHash=$publicHash, entityId=$entityId, paymentCode=$paymentCode, shippingMethod=$shippingMethod)"
    }
}

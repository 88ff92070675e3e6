/*
 * Carries the navigation action from checkout to the payment completed screen, holding order
 * number, store code, entity id and shipping method as non-null strings. The arguments getter
 * writes each one under a key spelled as its property name. equals, hashCode and toString cover
 * all four fields in the same order.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R

/**
 * Holds the arguments for the action from the `checkOutFragment` destination to the payment completed screen.
 */
class ActionCheckOutFragmentToPaymentCompletedFragment(
  val orderNumber: String,
  val storeCode: String,
  val entityId: String,
  val shippingMethod: String
) : NavDirections {
  /**
   * The arguments of this action as a [Bundle].
   */
  override val arguments: Bundle
    get() {
      val __result = Bundle()
      __result.putString("orderNumber", this.orderNumber)
      __result.putString("storeCode", this.storeCode)
      __result.putString("entityId", this.entityId)
      __result.putString("shippingMethod", this.shippingMethod)
      return __result
    }

  override val actionId: Int
    get() = R.id.action_checkOutFragment_to_paymentCompletedFragment

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The other object must have exactly the same runtime class before the four strings are
    // compared.
    if (other === null || other::class.java != javaClass) return false
    other as ActionCheckOutFragmentToPaymentCompletedFragment
    if (this.orderNumber != other.orderNumber) return false
    if (this.storeCode != other.storeCode) return false
    if (this.entityId != other.entityId) return false
    if (this.shippingMethod != other.shippingMethod) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses a 31-multiplier hash over the four strings in declaration order, so equal actions give
    // equal hashes as equals requires. For example, changing only shippingMethod changes only the
    // last term.
    var result = orderNumber.hashCode()
    result = 31 * result + storeCode.hashCode()
    result = 31 * result + entityId.hashCode()
    result = 31 * result + shippingMethod.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionCheckOutFragmentToPaymentCompletedFragment(" +
        "orderNumber=$orderNumber" +
        ", storeCode=$storeCode" +
        ", entityId=$entityId" +
        ", shippingMethod=$shippingMethod" +
        ")"
  }
}

/*
 * Turns a list of orders into a navigation to the checkout-to-payment-failed action, using the
 * first order's increment id. The payment details come from the Ref holders, read when invoke runs
 * rather than when this is built. A null or empty list does nothing.
 */
package tw.com.rensatix.petpark.ui.payment

import kotlin.jvm.internal.Ref
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.data.OrderBean

class CheckOutOrderLambda(
    private val fragment: CheckOutFragment,
    private val storeCode: Ref.ObjectRef<String>,
    private val publicHash: Ref.ObjectRef<String>,
    private val entityId: Ref.ObjectRef<String?>,
    private val paymentCode: Ref.ObjectRef<String>
) : (List<OrderBean>?) -> Unit {
    override fun invoke(orders: List<OrderBean>?) {
        if (orders != null && orders.isNotEmpty()) {
            val firstOrderId = orders[0].incrementId ?: ""
            val navController = NavigationHelper.findNavController(fragment)
            // A null entityId becomes 0, and a non-numeric one makes toInt throw
            // NumberFormatException. The shipping method is read from the first order's first
            // shipping assignment, falling back to an empty string when any link in that chain is
            // null.
            navController.navigate(
                ActionCheckOutToPaymentFailed(
                    firstOrderId,
                    storeCode.element,
                    publicHash.element,
                    entityId.element?.toInt() ?: 0,
                    paymentCode.element,
                    orders.firstOrNull()?.extensionAttributes?.shippingAssignments?.firstOrNull()?.shipping?.method ?: ""
                )
            )
        }
    }
}

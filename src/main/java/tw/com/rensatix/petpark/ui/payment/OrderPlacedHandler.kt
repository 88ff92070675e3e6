/*
 * Handles the result of placing an order. A non-empty order list records a purchase event and then
 * navigates from checkout to the payment completed screen. The order number, the store code, the
 * payment order id and the first shipping assignment's method are passed along. A null or empty
 * list does nothing. The store code is read from the shared reference only when the callback runs,
 * so the value set there last is the one used.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.navigation.NavController
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.data.OrderExtensionAttributes
import tw.com.rensatix.petpark.data.Shipping
import tw.com.rensatix.petpark.data.ShippingAssignment
import v.NavigationHelper

class OrderPlacedHandler(
    private val fragment: CheckOutFragment,
    private val storeCode: Ref.ObjectRef<String>
) : Function1<List<OrderBean>?, Unit> {
    override fun invoke(list: List<OrderBean>?) {
        // Only the first order is used. An empty list skips both tracking and navigation.
        if (list != null && !list.isEmpty()) {
            val orderBean: OrderBean = list.get(0)

            var incrementId: String? = orderBean.incrementId
            var shippingMethod: String = ""

            // A missing increment id becomes an empty string, so tracking and navigation still get
            // a non-null value.
            if (incrementId == null) {
                incrementId = ""
            }
            // Null cart items are tracked as an empty list.
            var items: List<CartItem>? = fragment.args.cartDetail.items
            if (items == null) {
                items = ArrayList<CartItem>()
            }
            CheckOutFragment.trackPurchaseEvent(fragment, incrementId, items, fragment.args.fromOnline)
            val navController: NavController =
                NavigationHelper.findNavController(this.fragment)

            val code: String = this.storeCode.element

            // Without a pay order id, "0" is passed as the entity id.
            var entityId: String? = fragment.payOrderId.value
            if (entityId == null) {
                entityId = "0"
            }

            // Walks the first order's first shipping assignment down to its method. Any null link
            // on the way leaves shippingMethod as the empty string.
            val firstOrder: OrderBean? = list.firstOrNull()
            if (firstOrder != null) {
                val extensionAttributes: OrderExtensionAttributes? =
                    firstOrder.extensionAttributes
                if (extensionAttributes != null) {
                    val shippingAssignments: List<ShippingAssignment>? =
                        extensionAttributes.shippingAssignments
                    if (shippingAssignments != null) {
                        val shippingAssignment: ShippingAssignment? =
                            shippingAssignments.firstOrNull()
                        if (shippingAssignment != null) {
                            val shipping: Shipping? = shippingAssignment.shipping
                            if (shipping != null) {
                                val method: String? = shipping.method
                                if (method != null) {
                                    shippingMethod = method
                                }
                            }
                        }
                    }
                }
            }
            navController.navigate(
                ActionCheckOutFragmentToPaymentCompletedFragment(
                    incrementId,
                    code,
                    entityId,
                    shippingMethod
                )
            )
        }
    }
}

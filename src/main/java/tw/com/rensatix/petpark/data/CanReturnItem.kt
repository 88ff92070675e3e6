/*
 * Pairs an order item id with a returnable quantity, both nullable.
 */
package tw.com.rensatix.petpark.data

data class CanReturnItem(
    val order_item_id: Int?,
    val returnable_qty: Int?
) {
    override fun toString(): String {
        return "CanReturnItem(order_item_id=$order_item_id, returnable_qty=$returnable_qty)"
    }
}

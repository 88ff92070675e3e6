/*
 * Describes one item by its uid, a ReturnItemStatus, requested and actual quantities, optional
 * custom attributes and the OrderItem it refers to. Items are compared field by field.
 */
package app.layoutnames

import tw.com.rensatix.petpark.type.ReturnItemStatus

class Item2(
    val uid:String,
    val status: ReturnItemStatus,
    val requestQuantity:Double,
    val quantity:Double,
    val customAttributes : List<CustomAttribute2?>?,
    val orderItem: OrderItem
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Item2) return false

        if (uid != other.uid) return false
        if (status != other.status) return false
        // The Doubles are compared with compareTo, which treats NaN as equal to NaN and 0.0 as
        // different from -0.0. This matches Double.hashCode below, so equal items hash equally.
        if (requestQuantity.compareTo(other.requestQuantity) != 0) return false
        if (quantity.compareTo(other.quantity) != 0) return false
        if (customAttributes != other.customAttributes) return false
        if (orderItem != other.orderItem) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + requestQuantity.hashCode()
        result = 31 * result + quantity.hashCode()
        // A null attribute list hashes as 0. A non-null list hashes by its elements, with null
        // entries counted as 0.
        result = 31 * result + (customAttributes?.hashCode() ?: 0)
        result = 31 * result + orderItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "Item(uid=$uid, status=$status, request_quantity=$requestQuantity, quantity=$quantity, custom_attributes=$customAttributes, order_item=$orderItem)"
    }


}

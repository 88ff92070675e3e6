/*
 * Holds an order line's id and SKU, plus its optional return eligibility, product type, returned
 * quantity and status. Equality and hashing cover all six fields.
 */
package app.layoutnames

class OrderItem(
    val id:String,
    val eligibleForReturn:Boolean?,
    val productSku:String,
    val productType:String?,
    val quantityReturned:Double?,
    val status:String?
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderItem) return false

        if (id != other.id) return false
        if (eligibleForReturn != other.eligibleForReturn) return false
        if (productSku != other.productSku) return false
        if (productType != other.productType) return false
        // Casting to Any? makes the Double comparison use equals, so NaN matches NaN and 0.0
        // differs from -0.0, consistent with the hashCode below. Null equals only null.
        if (quantityReturned as Any? != other.quantityReturned as Any?) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Each nullable field adds 0 when it is null.
        result = 31 * result + (eligibleForReturn?.hashCode() ?: 0)
        result = 31 * result + productSku.hashCode()
        result = 31 * result + (productType?.hashCode() ?: 0)
        result = 31 * result + (quantityReturned?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Order_item(id=$id, eligible_for_return=$eligibleForReturn, product_sku=$productSku, product_type=$productType, quantity_returned=$quantityReturned, status=$status)"
    }

}

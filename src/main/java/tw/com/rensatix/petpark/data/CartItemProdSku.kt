/*
 * Holds a cart line's product fields; as a plain class it compares by reference.
 */
package tw.com.rensatix.petpark.data

class CartItemProdSku (
    var item_id: Int? = 0,
    var sku: String? = "",
    var qty: Int? = 0,
    var name: String? = "",
    var price: Int? = 0,
    var product_type: String? = "",
    var quote_id: String? = "",
)

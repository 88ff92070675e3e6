package app.graphql.adapter2

import app.layoutnames.CartItem2
import app.layoutnames.ProductSkuName

/**
 * id and quantity are required and throw NullPointerException if absent. product is optional and
 * stays null.
 */
object WishlistItemAdapter : f3.a_2<CartItem2> {
    val RESPONSE_NAMES = listOf("id", "quantity", "product")

    override fun fromJson(reader: i3.f_2, customScalarAdapters: f3.t_2): CartItem2 {
        var itemId: String? = null
        // quantity is a Double, so fractional amounts can be held.
        var quantity: Double? = null
        var product: ProductSkuName? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            when (reader.a0(RESPONSE_NAMES)) {
                0 -> itemId = f3.c_2.a.fromJson(reader, customScalarAdapters)
                1 -> quantity = f3.c_2.c.fromJson(reader, customScalarAdapters)
                // ProductSkuNameAdapter leaves sku and name nullable too, so a product that is
                // present may still carry no data.
                2 -> product = f3.c_2.b(f3.c_2.c(ProductSkuNameAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CartItem2(
            itemId = itemId!!,
            quantity = quantity!!,
            product = product
        )
    }

    override fun toJson(writer: i3.g, customScalarAdapters: f3.t_2, value: CartItem2) {
        writer.i0("id")
        f3.c_2.a.toJson(writer, customScalarAdapters, value.itemId)
        writer.i0("quantity")
        f3.c_2.c.toJson(writer, customScalarAdapters, value.quantity)
        writer.i0("product")
        f3.c_2.b(f3.c_2.c(ProductSkuNameAdapter, false)).toJson(writer, customScalarAdapters, value.product)
    }
}

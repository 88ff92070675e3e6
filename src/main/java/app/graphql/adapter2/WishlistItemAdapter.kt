/*
 * Converts one wishlist entry, made of an id, a quantity and an optional product, between JSON and
 * CartItem2. The id and quantity are required, while the product object may be null or absent; its
 * sku and name go through ProductSkuNameAdapter. WishlistItemsAdapter applies this adapter to
 * every element of items.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.CartItem2
import app.layoutnames.ProductSkuName

object WishlistItemAdapter : Adapter<CartItem2> {
    val RESPONSE_NAMES = listOf("id", "quantity", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItem2 {
        // This local is named itemId but fills the id field of CartItem2.
        var itemId: String? = null
        var quantity: Double? = null
        var product: ProductSkuName? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> itemId = StringAdapter.fromJson(reader, customScalarAdapters)
                // The quantity is read as a double, so a JSON 2 becomes 2.0.
                1 -> quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) opens and closes the nested product object, and nullable() turns a
                // JSON null into a null product.
                2 -> product = ProductSkuNameAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id or quantity throws NullPointerException at !!, while a missing product is
        // passed through as null.
        return CartItem2(
            id = itemId!!,
            quantity = quantity!!,
            product = product
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItem2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("quantity")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("product")
        ProductSkuNameAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.product)
    }
}

/*
 * Converts one cart entry object with "id", "quantity" and "product" into a WishlistItem, and
 * writes it back as JSON. fromJson goes through the field names, keeps each recognised value in a
 * nullable local, and builds the result once the loop ends. toJson always writes the three fields
 * in the same order. The product is handled by ProductNameSkuAdapter through
 * obj(false).nullable(), so a JSON null product becomes null.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.ProductNameSku
import app.layoutnames.WishlistItem
object CartItemAdapter : Adapter<WishlistItem> {
    val responseNames: List<String> =
        listOf("id", "quantity", "product",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistItem {


        var _id: String? = null
        var _quantity: Double? = null
        var _product: ProductNameSku? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)

                2 -> _product = ProductNameSkuAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // "id" and "quantity" are required, so a response without either throws
        // NullPointerException here. A missing product is simply left null.
        val id = _id!!
        val quantity = _quantity!!
        val product = _product
        return WishlistItem(
            id = id, quantity = quantity, product = product
        )
    }

    /**
     * Only keys and values are written here. The surrounding braces come from the obj() wrapper
     * that the caller applies.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistItem) {

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("quantity")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)

        writer.name("product")
        ProductNameSkuAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.product)
    }
}

/*
 * Converts one wishlist item between JSON and WishlistItem2, and delegates the product to
 * ProductInfoAdapter. WishlistItemsAdapter2 applies it to each entry of an items array. fromJson
 * reads id, quantity and product in any order, and toJson writes them back under the same names.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.ProductInfo
import app.layoutnames.WishlistItem2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object WishlistItemAdapter2 : Adapter<WishlistItem2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistItem2 {
        var id: String? = null
        var quantity: Double? = null
        var product: ProductInfo? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Quantity is a required Double, so a JSON 3 becomes 3.0.
                1 -> quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
                // The product may be a JSON null, which is stored as null.
                2 -> product = ProductInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // id and quantity are required, and !! throws when either is missing. The product may be
        // null.
        return WishlistItem2(id!!, quantity!!, product)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistItem2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("quantity")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("product")
        ProductInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }

    val RESPONSE_NAMES = listOf(
        "id",
        "quantity",
        "product"
    )
}

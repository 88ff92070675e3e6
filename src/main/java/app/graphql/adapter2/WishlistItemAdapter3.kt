/*
 * Reads and writes one wishlist entry: a required string id and an optional product decoded by
 * SkuNamePairAdapter. fromJson keeps reading while selectName matches id or product, and it builds
 * the entry on the first non-match.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.ProductSummary
import app.layoutnames.WishlistItemSummary

object WishlistItemAdapter3 : Adapter<WishlistItemSummary> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistItemSummary {
        var id: String? = null
        var product: ProductSummary? = null
        while (true) {
            // A missing id makes id!! throw when the entry is built. A missing or null product
            // leaves product null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> product = SkuNamePairAdapter.obj(false).nullable().
                    fromJson(reader, customScalarAdapters)
                else -> return WishlistItemSummary(id!!, product)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistItemSummary) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("product")
        SkuNamePairAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.product)
    }

    val RESPONSE_NAMES = listOf("id", "product")
}

/*
 * Maps a product's optional sku and name between JSON and ProductSkuName. WishlistItemAdapter uses
 * it for each item's product object, and either field may be JSON null or absent.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.ProductSkuName

object ProductSkuNameAdapter : Adapter<ProductSkuName> {
    val RESPONSE_NAMES = listOf("sku", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSkuName {
        var sku: String? = null
        var name: String? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            // If a name repeats, the later value overwrites the earlier one. A field that never
            // appears leaves its local null, so {"sku":"A1"} yields sku "A1" and name null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ProductSkuName(
            sku = sku,
            name = name
        )
    }

    /**
     * Both names are always written, with JSON null for null values, so a null name round-trips as
     * an explicit null rather than a missing field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSkuName) {
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}

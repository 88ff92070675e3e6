/*
 * Maps optional sku and name fields to and from ProductSummary. It reads the same two names as
 * ProductSkuNameAdapter but produces a different type, and absent or null fields stay null rather
 * than failing.
 */
package app.graphql.adapter2


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.layoutnames.ProductSummary

object SkuNamePairAdapter : Adapter<ProductSummary> {
    val RESPONSE_NAMES = listOf("sku", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSummary {
        var sku: String? = null
        var name: String? = null

        // Index of the next field in RESPONSE_NAMES; anything else ends the object
        while (true) {
            // Each branch overwrites its local, so a repeated key keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Nothing is forced here, so an empty object {} yields a ProductSummary with both fields
        // null.
        return ProductSummary(
            sku = sku,
            name = name
        )
    }

    /**
     * Null values are written as explicit JSON null, which keeps both names present in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSummary) {
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}

/*
 * Reads and writes a Product2 as a JSON object with a single nullable sku field, using the Apollo
 * JSON reader and writer.
 */
package app.review


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object ProductJsonAdapter : Adapter<Product2> {
    private val RESPONSE_FIELDS = listOf("sku")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product2 {
        var sku: String? = null

        // Any selectName result other than 0 ends the loop, so sku stays null when it is not
        // matched.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Product2(sku)
    }
    /**
     * Writes only the name and value and does not open or close the surrounding object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product2) {
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
    }
}

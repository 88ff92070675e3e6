/*
 * Reads and writes a RatingsBreakdown as JSON with required value and name strings, in the same
 * loop-then-assemble style as the other review adapters.
 */
package app.review


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object RatingsBreakdownJsonAdapter : Adapter<RatingsBreakdown> {
    private val RESPONSE_FIELDS = listOf("value", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingsBreakdown {
        var value: String? = null
        var name: String? = null

        // Index 0 fills value and 1 fills name; any other result stops reading, so the two keys
        // may arrive in either order.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing value or name makes the !! throw NullPointerException.
        return RatingsBreakdown(
            value = value!!,
            name = name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RatingsBreakdown) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}

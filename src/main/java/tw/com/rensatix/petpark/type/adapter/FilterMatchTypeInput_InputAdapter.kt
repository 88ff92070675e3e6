/*
 * Writes a text-match filter with a single optional match string; when match is Absent the object
 * gets no keys, and any attempt to read throws.
 */
package tw.com.rensatix.petpark.type.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.FilterMatchTypeInput

object FilterMatchTypeInput_InputAdapter : Adapter<FilterMatchTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterMatchTypeInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FilterMatchTypeInput,
  ) {
    // Present(null) still writes the key with a JSON null value, which differs from leaving the
    // key out.
    if (value.match is Optional.Present) {
      writer.name("match")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.match)
    }
  }
}

/*
 * Writes a range filter with optional from and to bounds, both carried as strings rather than
 * numbers; each bound is emitted only when its Optional is Present, so either end of the range may
 * be left open.
 */
package tw.com.rensatix.petpark.type.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.FilterRangeTypeInput

object FilterRangeTypeInput_InputAdapter : Adapter<FilterRangeTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterRangeTypeInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FilterRangeTypeInput,
  ) {
    if (value.from is Optional.Present) {
      writer.name("from")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.from)
    }
    // Checked independently of from, so Present("10") for from with Absent for to writes only
    // "from":"10".
    if (value.to is Optional.Present) {
      writer.name("to")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.to)
    }
  }
}
